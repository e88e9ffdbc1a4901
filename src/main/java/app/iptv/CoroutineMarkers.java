/*
 * Caches the suspension marker so that a state machine can test a call's result against it and
 * return it on suspension.
 */
package app.iptv;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * The marker a suspend function returns when it suspends, under another name.
 */
public final class CoroutineMarkers {
    private CoroutineMarkers() {
    }

    // IntrinsicsKt.getCOROUTINE_SUSPENDED()
    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();
}
