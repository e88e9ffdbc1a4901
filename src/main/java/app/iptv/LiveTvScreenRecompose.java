/*
 * Captures every LiveTvScreen argument plus the original changed flags, so the composable can be
 * invoked again later with the same inputs. When invoked with a composer, it works out the flags
 * for the restart, calls LiveTvScreenKt.LiveTvScreen and returns Unit, as a Function2 must.
 */
package app.iptv;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** LiveTvScreen's restart: composes it again with the same arguments. */
public final class LiveTvScreenRecompose implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final PlaybackResolver viewModel;
    public final FocusHandle atSearch;
    public final ClickHandler onBackClick;
    public final String initialCategoryId;
    public final String initialStreamId;
    public final ValueProvider onReconnect;
    /**
     * The flags from the original call, kept unmodified so every restart starts from the same
     * value.
     */
    public final int changed;

    public LiveTvScreenRecompose(PlaybackResolver viewModel, FocusHandle atSearch, ClickHandler onBackClick, String initialCategoryId, String initialStreamId, ValueProvider onReconnect, int changed) {
        this.viewModel = viewModel;
        this.atSearch = atSearch;
        this.onBackClick = onBackClick;
        this.initialCategoryId = initialCategoryId;
        this.initialStreamId = initialStreamId;
        this.onReconnect = onReconnect;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The stored flags get bit value 1 set and then pass through updateChangedFlags; the field
        // itself is not changed, so every restart computes the same flags.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // The composer argument is cast to ComposerBase, so it must be one.
        LiveTvScreenKt.LiveTvScreen(viewModel, atSearch, onBackClick, initialCategoryId, initialStreamId, onReconnect, (ComposerBase) composer, flags);
        return kotlin.Unit.INSTANCE;
    }
}
