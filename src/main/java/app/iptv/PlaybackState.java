/*
 * Holds the state of one playback session. Observable values cover readiness, a pending request,
 * the player, load state, buffering, seeking, error and finished flags, and autoplay. It also
 * holds a ResultFuture store seeded with empty content, a MediaSource built from the listener, and
 * two StateCallbacks bound to this instance. The getters read current values from these
 * observables and cast them to the expected type.
 */
package app.iptv;

public final class PlaybackState {

    // <editor-fold defaultstate="collapsed" desc="Fields">

    public final Repository repository;
    public final StateListener listener;

    public final ResultFuture store;
    public final ObservableValue readyState;
    public final ObservableValue pendingRequest;
    public final ObservableValue playerState;
    public final ObservableValue loadState;

    public final ObservableValue bufferingState;

    public final ObservableValue seekingState;
    public final ObservableValue errorState;
    public final ObservableValue finishedState;

    public final ObservableValue autoPlay;

    public TextContent scope;
    public StateConfig config;

    public boolean initialized;

    public final MediaSource mediaSource;
    public SessionHandle activeSession;

    public InputSession session;
    public ClickHandler rendererStrategy;

    public final StateCallback onPrepared;
    public final StateCallback onError;

    public final Clock clock;

    // </editor-fold>

    public PlaybackState(StateConfig config, Repository repository, StateListener listener) {
        this.config = config;
        this.repository = repository;
        this.listener = listener;

        // The store starts with an empty content value and a buffer over it
        ResultFuture future = new ResultFuture(15, false);
        TextContent emptyContent = TextContents.EMPTY;
        ContentValue value = new ContentValue(emptyContent, ContentRanges.ZERO, null);
        future.value = value;
        // The buffer takes the value's range, so both start at ContentRanges.ZERO over the same
        // empty content.
        future.buffer = new ContentBuffer(emptyContent, value.range);
        this.store = future;

        // The flags start false, the player starts null and the load state starts None, so reads
        // before any update see an idle state; only autoPlay starts true.
        this.readyState = FlowBuilders.stateOf(false, EqualityPolicy.STRUCTURAL);
        this.pendingRequest = FlowBuilders.stateOf(new Dimension(0), EqualityPolicy.STRUCTURAL);
        this.playerState = FlowBuilders.stateOf(null, EqualityPolicy.STRUCTURAL);
        this.loadState = FlowBuilders.stateOf(LoadState.None, EqualityPolicy.STRUCTURAL);
        this.bufferingState = FlowBuilders.stateOf(false, EqualityPolicy.STRUCTURAL);
        this.seekingState = FlowBuilders.stateOf(false, EqualityPolicy.STRUCTURAL);
        this.errorState = FlowBuilders.stateOf(false, EqualityPolicy.STRUCTURAL);
        this.finishedState = FlowBuilders.stateOf(false, EqualityPolicy.STRUCTURAL);

        this.initialized = true;

        this.autoPlay = FlowBuilders.stateOf(true, EqualityPolicy.STRUCTURAL);

        this.mediaSource = new MediaSource(listener);
        this.rendererStrategy = ClickHandlers.NONE;

        // Both callbacks refer back to this instance and differ only in the number passed in.
        this.onPrepared = new StateCallback(this, 4);
        this.onError = new StateCallback(this, 3);

        this.clock = Clocks.create();
    }

    // <editor-fold defaultstate="collapsed" desc="References">
    // <editor-fold defaultstate="collapsed" desc="Dynamic Values">

    public final LoadState getLoadState() {
        // Returns LoadState.None until another value is stored; the cast is not checked.
        return (LoadState) this.loadState.getValue();
    }

    public final boolean isReady() {
        // Unboxes the stored Boolean, so a stored null would throw a NullPointerException here.
        return (Boolean) this.readyState.getValue();
    }

    public final SessionHandle getActiveSession() {
        // Gives null both when no session is set and when the stored one is no longer active, so
        // callers need only a null check.
        return (this.activeSession != null && this.activeSession.isActive()) ? this.activeSession : null;
    }

    public final Player getPlayer() {
        // Null until a player is stored, because the state is created holding null.
        return (Player) this.playerState.getValue();
    }

    // </editor-fold>
    // </editor-fold>
}
