package app.iptv;

import kotlin.coroutines.Continuation;

/**
 * Coroutine delay under the name of its file facade.
 */
public final class DelayKt {
    private DelayKt() {
    }

    // kotlinx.coroutines.DelayKt.delay
    public static Object delay(long timeMillis, Continuation<? super kotlin.Unit> continuation) { return kotlinx.coroutines.DelayKt.delay(timeMillis, continuation); }
}
