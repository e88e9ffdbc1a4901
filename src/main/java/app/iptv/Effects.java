package app.iptv;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function2;

/**
 * Effects as the screens call them.
 */
public final class Effects {
    private Effects() {
    }

    // LaunchedEffect(key, block)
    public static void launchedEffect(Composer composer, Function2 block, Object key) { EffectsKt.LaunchedEffect(key, block, composer, 0); }

    // LaunchedEffect(key, block), under the name the episode menu uses
    public static void launch(Composer composer, Function2 block, Object key) { launchedEffect(composer, block, key); }

    // LaunchedEffect(key1, key2, block)
    public static void launchedEffect(Object key1, Object key2, Function2 block, Composer composer) { EffectsKt.LaunchedEffect(key1, key2, block, composer, 0); }

    // LaunchedEffect(key1, key2, key3, block)
    public static void launchedEffect(Object key1, Object key2, Object key3, Function2 block, Composer composer) { EffectsKt.LaunchedEffect(key1, key2, key3, block, composer, 0); }

    // DisposableEffect(key, effect)
    public static void disposableEffect(Object key, Function1 effect, Composer composer) { EffectsKt.DisposableEffect(key, effect, composer, 0); }

    // DisposableEffect(key1, key2, effect)
    public static void disposableEffect(Object key1, Object key2, Function1 effect, Composer composer) { EffectsKt.DisposableEffect(key1, key2, effect, composer, 0); }

    // DisposableEffect(key1, key2, key3, effect)
    public static void disposableEffect(Object key1, Object key2, Object key3, Function1 effect, Composer composer) { EffectsKt.DisposableEffect(key1, key2, key3, effect, composer, 0); }

    // rememberComposableLambda(key, tracked = true, block) for a slot (p1, p2, composer, changed), block's composer wrapped by ComposeHost.content4
    public static Object composableLambda(Composer composer, int key, Function4 block) { return ComposableLambdaKt.rememberComposableLambda(key, true, ComposeHost.content4(block), composer, 0); }

    // FontWeight.SemiBold
    public static FontWeightSpec semiBold() { return FontWeightSpec.SEMI_BOLD; }

    // FontWeight.Bold
    public static FontWeightSpec bold() { return FontWeightSpec.BOLD; }

    // SideEffect(effect)
    public static void sideEffect(Function0 effect, Composer composer) { EffectsKt.SideEffect(effect, composer, 0); }

    // LaunchedEffect(key, block), under the side rail's name
    public static void launchedEffect1(Composer composer, Function2 block, Object key) { launchedEffect(composer, block, key); }
    // LaunchedEffect(key1, key2, block), under the side rail's name
    public static void launchedEffect2(Object key1, Object key2, Function2 block, Composer composer) { launchedEffect(key1, key2, block, composer); }
    // LaunchedEffect(key1, key2, key3, block), under the side rail's name
    public static void launchedEffect3(Object key1, Object key2, Object key3, Function2 block, Composer composer) { launchedEffect(key1, key2, key3, block, composer); }
}
