package app.iptv

import androidx.compose.animation.core.LinearOutSlowInEasing

/** Easings under the name some screens use. */
object Easings {
    /** LinearOutSlowInEasing */
    @JvmField val a = LinearOutSlowInEasing
}
