/*
 * Supplies a pointer-input handler as a two-argument function: invoke casts its arguments to the
 * pointer scope and the continuation, hands them to TapGestures.detect and returns its result as
 * is.
 */
package app.iptv;

import androidx.compose.ui.input.pointer.PointerInputScope;

import kotlin.coroutines.Continuation;

/**
 * Pointer handlers by kind: kind 2 takes the taps on the PIN card, so that they do not reach the handler around it.
 */
public final class PointerInputBlock implements SuspendFunction2 {
    public final int kind;

    public PointerInputBlock(int kind, Object continuation) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return TapGestures.detect((PointerInputScope) scope, null, (Continuation) continuation);
    }
}
