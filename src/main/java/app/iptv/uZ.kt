package app.iptv

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale

/** The draw modifiers under the short name the update screen calls. */
object uZ {
    /** Modifier.scale(scale) */
    @JvmStatic fun n(modifier: Modifier, scale: Float) = ComposeModifier(modifier.scale(scale))
}
