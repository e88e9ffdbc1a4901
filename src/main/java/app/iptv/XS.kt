package app.iptv

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape

/** Modifier.clip under the short name some screens call. */
object XS {
    /** Modifier.clip(shape) */
    @JvmStatic fun u(modifier: Modifier, shape: Shape) = ComposeModifier(modifier.clip(shape))

    /** Composer.compoundKeyHash */
    @JvmStatic fun H(composer: ik): Int = composer.compoundKeyHash
}
