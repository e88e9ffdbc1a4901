/*
 * Forwards three coroutine and Compose calls unchanged to the helpers named in each body, keeping
 * their argument order and results.
 */
package app.iptv;

import androidx.compose.runtime.Composer;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine delay under the name of its file facade.
 */
public final class DelayKt {
    private DelayKt() {
    }

    // kotlinx.coroutines.DelayKt.delay
    public static Object delay(long timeMillis, Continuation<? super kotlin.Unit> continuation) { return kotlinx.coroutines.DelayKt.delay(timeMillis, continuation); }

    // LaunchedEffect(key, block), under the name the profile screens use
    public static void launchedEffect(Composer composer, Function2 block, Object key) { Effects.launchedEffect(composer, block, key); }

    // rememberComposableLambda(key, true, block), under the name the profile screens use
    public static Kj composableLambda(Composer composer, int key, Object block) { return eD0.s(composer, key, block); }
}
