/*
 * Forwards launch, tween and BackHandler calls that carry a defaults bitmask, filling in each
 * left-out argument before calling the library. It also holds the profile card's cached edit icon.
 */
package app.iptv;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.runtime.Composer;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Coroutine builders under another name, in the compiled `$default` form: `mask` bit 1 leaves the context out and
 * bit 2 the start.
 */
public final class CoroutineBuildersKt {
    private CoroutineBuildersKt() {
    }

    // BuildersKt.launch (CoroutineScope.launch)
    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        // This follows the same rule as CoroutineBuilders.launch: bit 1 or a null context gives
        // EmptyCoroutineContext, and bit 2 or a null start gives DEFAULT.
        return BuildersKt.launch(scope, (mask & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context, (mask & 2) != 0 || start == null ? CoroutineStart.DEFAULT : start, block);
    }

    // the Filled.Edit icon as the profile card caches it once built (Icons.Filled.Edit's lazily built vector)
    public static VectorIcon editIcon;

    // AnimationSpecKt.tween(durationMillis, delayMillis, easing); defaults marks delayMillis (2) and easing (4) left out
    public static TweenSpec tween(int durationMillis, int delayMillis, Easing easing, int defaults) { return AnimationSpecKt.tween(durationMillis, (defaults & 2) != 0 ? 0 : delayMillis, (defaults & 4) != 0 || easing == null ? EasingKt.getFastOutSlowInEasing() : easing); }

    // BackHandler(enabled, onBack); defaults marks enabled (1) left out
    public static void backHandler(boolean enabled, ValueProvider onBack, Composer composer, int changed, int defaults) { BackHandlerKt.BackHandler(enabled, (Function0) onBack, composer, changed, defaults); }
}
