package app.iptv

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing

/** The easings the update screen's animations take. */
object zu {
    /** FastOutSlowInEasing: the icon's pulse */
    @JvmField val a: Easing = FastOutSlowInEasing

    /** LinearEasing: the progress bar's shimmer */
    @JvmField val b: Easing = LinearEasing
}
