/*
 * D returns TextWeight.g. g casts block to Function2 before handing it to Effects.launchedEffect,
 * so a block of any other type throws ClassCastException. s forwards to eD0.s. w wraps the scope
 * that EffectsKt.createCompositionCoroutineScope builds with EmptyCoroutineContext in a new
 * ScopeRef on every call.
 */
package app.iptv;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

/** Runtime calls under the name some screens use. */
public final class ComposeSupport {
    /**
     * Static helpers only; never instantiated.
     */
    private ComposeSupport() {
    }

    // FontWeight.SemiBold
    public static TextWeight D() { return TextWeight.g; }

    // LaunchedEffect(key, block)
    public static void g(Composer composer, Object block, Object key) { Effects.launchedEffect(composer, (Function2) block, key); }

    // rememberComposableLambda(key, true, block)
    public static Kj s(Composer composer, int key, Object block) { return eD0.s(composer, key, block); }

    // createCompositionCoroutineScope(EmptyCoroutineContext, composer): rememberCoroutineScope's scope
    public static ScopeRef w(Composer composer) { return new ScopeRef(EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer)); }
}
