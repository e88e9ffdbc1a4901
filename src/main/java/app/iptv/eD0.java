/*
 * Two composition helpers: g starts a LaunchedEffect keyed on key, and s remembers a tracked
 * composable lambda. s wraps block with ComposeHost.content3 when it is a Function3 and with
 * ComposeHost.content otherwise, so any other block fails the cast.
 */
package app.iptv;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * rememberComposableLambda under its short name.
 */
public final class eD0 {
    // LaunchedEffect(key, block)
    public static void g(Composer composer, Function2 block, Object key) { Effects.launchedEffect(composer, block, key); }

    private eD0() {
    }

    // rememberComposableLambda(key, tracked = true, block), block's composer wrapped by ComposeHost.content
    public static Kj s(Composer composer, int key, Object block) { return new Kj(ComposableLambdaKt.rememberComposableLambda(key, true, block instanceof Function3 ? ComposeHost.content3((Function3) block) : ComposeHost.content((Function2) block), composer, 0)); }
}
