/*
 * Runs as a pointer-input suspend block. It casts the scope to PointerInputScope and then waits
 * inside TapGestures.detect, which receives onDismiss to call.
 */
package app.iptv;

import androidx.compose.ui.input.pointer.PointerInputScope;

import kotlin.coroutines.Continuation;

/**
 * The PIN dialog's pointer handler around the card: a tap outside the card calls onDismiss.
 */
public final class OutsideTapHandler implements SuspendFunction2 {
    public final ValueProvider onDismiss;

    public OutsideTapHandler(ValueProvider onDismiss, Object continuation) {
        this.onDismiss = onDismiss;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // The scope has to be a PointerInputScope; any other type fails with a ClassCastException.
        return TapGestures.detect((PointerInputScope) scope, onDismiss, (Continuation) continuation);
    }
}
