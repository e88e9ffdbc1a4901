/*
 * A suspend block that, each time it runs, picks the first channel of the radio state if nothing
 * is selected yet. Any existing choice is left alone.
 */
package app.iptv;

import java.util.List;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

/** The radio screen's first selection, run when the channel count changes: the first channel while none is selected. */
public final class SelectInitialChannelTask extends SuspendBlock implements BinaryFunction {
    public final MutableStateHolder uiState;
    public final MutableStateHolder selectedChannel;

    public SelectInitialChannelTask(MutableStateHolder uiState, MutableStateHolder selectedChannel, Continuation completion) {
        super(2, completion);
        this.uiState = uiState;
        this.selectedChannel = selectedChannel;
    }

    @Override
    public final Continuation create(final Object value, final Continuation continuation) {
        // Each run gets a fresh instance that shares the same two state holders and is bound to
        // the new continuation.
        return new SelectInitialChannelTask(uiState, selectedChannel, continuation);
    }

    @Override
    public final Object invoke(final Object scope, final Object continuation) {
        return ((SelectInitialChannelTask) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(UnitResult.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        // Rethrows if the coroutine was resumed with a failure, before any state is touched.
        ResultChecks.throwOnFailure(result);
        List channels = ((RadioUiState) uiState.getValue()).channels;
        // An empty channel list or an existing selection leaves the state unchanged, so later
        // count changes never replace a selected channel.
        if (selectedChannel.getValue() == null && !channels.isEmpty()) {
            selectedChannel.setValue(channels.get(0));
        }
        return UnitResult.INSTANCE;
    }
}
