package app.iptv

import androidx.compose.animation.core.AnimationConstants
import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween

/** The animation specs the update screen makes. */
object RJ {
    /** tween(durationMillis, delayMillis, easing); [defaults] marks durationMillis (1), delayMillis (2) and easing (4) left out */
    @JvmStatic
    fun c0(durationMillis: Int, delayMillis: Int, easing: Easing?, defaults: Int): TweenSpec<Float> = tween(
        if (defaults and 1 != 0) AnimationConstants.DefaultDurationMillis else durationMillis,
        if (defaults and 2 != 0) 0 else delayMillis,
        if (defaults and 4 != 0 || easing == null) FastOutSlowInEasing else easing,
    )

    /** infiniteRepeatable(animation, repeatMode); [defaults] marks repeatMode (2, Restart) left out; the screen passes 2 for Reverse */
    @JvmStatic
    fun O(animation: DurationBasedAnimationSpec<Float>, repeatMode: Int, defaults: Int): InfiniteRepeatableSpec<Float> =
        infiniteRepeatable(animation, if (defaults and 2 != 0) RepeatMode.Restart else RepeatMode.Reverse)
}
