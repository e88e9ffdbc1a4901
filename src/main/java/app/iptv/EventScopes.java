/*
 * Lets Java code call the suspending awaitPointerEvent by passing the continuation itself; under
 * Kotlin's suspend convention the result is either the next PointerEvent of the given pass or
 * COROUTINE_SUSPENDED.
 */
package app.iptv;

import androidx.compose.ui.input.pointer.AwaitPointerEventScope;
import androidx.compose.ui.input.pointer.PointerEventPass;
import kotlin.coroutines.Continuation;

/**
 * The pointer-event wait of the compiled suspend lambdas, called with their own continuation.
 */
public final class EventScopes {
    private EventScopes() {
    }

    // AwaitPointerEventScope.awaitPointerEvent(pass)
    public static Object awaitEvent(AwaitPointerEventScope scope, PointerEventPass pass, Continuation continuation) { return scope.awaitPointerEvent(pass, continuation); }
}
