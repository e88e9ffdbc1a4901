package app.iptv

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

/** Modifier.clip under the name the side rail uses. */
object NodeUtils {
    /** Modifier.clip(shape) (DrawModifiers.clip) */
    @JvmStatic fun clip(modifier: Modifier, shape: Shape) = DrawModifiers.clip(modifier, shape)
}
