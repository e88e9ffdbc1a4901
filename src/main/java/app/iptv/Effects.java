package app.iptv;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;

import kotlin.jvm.functions.Function0;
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

    // SideEffect(effect)
    public static void sideEffect(Function0 effect, Composer composer) { EffectsKt.SideEffect(effect, composer, 0); }
}
