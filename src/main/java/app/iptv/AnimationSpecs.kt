package app.iptv

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween

/** Animation specs under the name some screens use. */
object AnimationSpecs {
    /** tween(durationMillis, delayMillis, easing); [defaults] marks delayMillis (2) and easing (4) as left out */
    @JvmStatic fun c0(durationMillis: Int, delayMillis: Int, easing: Easing?, defaults: Int) = tween<Float>(
        durationMillis,
        if (defaults and 2 != 0) 0 else delayMillis,
        if (defaults and 4 != 0 || easing == null) FastOutSlowInEasing else easing,
    )
}
