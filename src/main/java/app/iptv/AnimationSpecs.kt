package app.iptv

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween

/** Animation specs under the name some screens use. */
object AnimationSpecs {
    /** tween(durationMillis, delayMillis, easing); [defaults] marks delayMillis (2) and easing (4) as left out */
    @JvmStatic fun c0(durationMillis: Int, delayMillis: Int, easing: Easing?, defaults: Int) = tween<Float>(
        durationMillis,
        if (defaults and 2 != 0) 0 else delayMillis,
        if (defaults and 4 != 0 || easing == null) FastOutSlowInEasing else easing,
    )

    /** tween(durationMillis, delayMillis, easing) for any value type, with [defaults] as in [c0] */
    @JvmStatic fun <T> tween(durationMillis: Int, delayMillis: Int, easing: Easing?, defaults: Int): TweenSpec<T> = tween(
        durationMillis,
        if (defaults and 2 != 0) 0 else delayMillis,
        if (defaults and 4 != 0 || easing == null) FastOutSlowInEasing else easing,
    )

    /**
     * spring(dampingRatio = Spring.DampingRatioNoBouncy, stiffness, visibilityThreshold); [defaults] marks stiffness (2)
     * and visibilityThreshold (4) as left out. A [PackedOffset] threshold is an IntOffset (the slide's).
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun <T> spring(stiffness: Float, visibilityThreshold: Any?, defaults: Int): SpringSpec<T> = spring(
        Spring.DampingRatioNoBouncy,
        if (defaults and 2 != 0) Spring.StiffnessMedium else stiffness,
        (if (defaults and 4 != 0) null else if (visibilityThreshold is PackedOffset) Offsets.toIntOffset(visibilityThreshold.packed) else visibilityThreshold) as T?,
    )
}
