package app.iptv

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.modifierMaterializerOf

/** Modifier helpers of the inlined Layout composable, under the names the screens use. */
object ComposeModifiers {
    /** RectangleShape */
    @JvmField val DEFAULT_SHAPE = ShapeSpec(RectangleShape)

    /** modifierMaterializerOf(modifier) */
    @JvmStatic fun modifierContent(modifier: Modifier) = Kj(modifierMaterializerOf(modifier))
}
