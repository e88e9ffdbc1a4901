/*
 * Sets the layer's shape from the holder and turns clipping on; without clip, the shape alone
 * would not cut the content.
 */
package app.iptv

import androidx.compose.ui.graphics.GraphicsLayerScope

/** FocusableModifier's graphicsLayer block (kind 4): the element is clipped to the shape. */
class GraphicsLayerBlock(@JvmField val kind: Int, @JvmField val shape: ColorScheme) : ClickHandler {
    override fun invoke(scope: Any?): Any {
        (scope as GraphicsLayerScope).shape = shape.shape
        scope.clip = true
        return Unit
    }
}
