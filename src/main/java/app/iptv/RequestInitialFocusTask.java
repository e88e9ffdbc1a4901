/*
 * Gives the radio screen its first focus once channels exist, as a coroutine run on each change of
 * the channel count. It reads uiState and initialFocusDone, waits one frame, calls a() on
 * listFocusRequester and then sets initialFocusDone, so later runs return at once. Each invoke
 * builds a fresh copy through create, so label always starts at 0.
 */
package app.iptv;

import androidx.compose.runtime.MonotonicFrameClockKt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.CoroutineScope;

/**
 * The radio screen's initial focus, run when the channel count changes: once there are channels, and only the first
 * time, the focus goes to the list's focus requester (the selected or first tile), a frame after the channels came,
 * when the grid has laid out its tiles.
 */
public final class RequestInitialFocusTask extends SuspendBlock implements BinaryFunction {
    public final MutableStateHolder uiState;
    public final MutableStateHolder initialFocusDone;
    public final InteractionSource listFocusRequester;
    /**
     * Label 0 means before the frame wait and 1 after it; any other value throws.
     */
    public int label;

    public RequestInitialFocusTask(MutableStateHolder uiState, MutableStateHolder initialFocusDone, InteractionSource listFocusRequester, Continuation completion) {
        super(2, completion);
        this.uiState = uiState;
        this.initialFocusDone = initialFocusDone;
        this.listFocusRequester = listFocusRequester;
    }

    @Override
    public final Continuation create(final Object value, final Continuation continuation) {
        return new RequestInitialFocusTask(uiState, initialFocusDone, listFocusRequester, continuation);
    }

    @Override
    public final Object invoke(final Object scope, final Object continuation) {
        return ((RequestInitialFocusTask) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(UnitResult.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        if (label == 0) {
            ResultChecks.throwOnFailure(result);
            // Returning here leaves initialFocusDone unchanged, so a run with an empty list lets a
            // later run try again once channels arrive.
            if ((Boolean) initialFocusDone.getValue() || ((RadioUiState) uiState.getValue()).channels.isEmpty()) {
                return UnitResult.INSTANCE;
            }
            label = 1;
            // withFrameNanos { }: the next frame
            if (MonotonicFrameClockKt.withFrameNanos(frameTime -> UnitResult.INSTANCE, this) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
        } else if (label == 1) {
            ResultChecks.throwOnFailure(result);
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        listFocusRequester.a();
        // The flag is set only after a() returns, so if a() throws, the next run tries again.
        initialFocusDone.setValue(true);
        return UnitResult.INSTANCE;
    }
}
