/*
 * Builds an ImageVector step by step. The constructor turns the default sizes into dp. addPath
 * appends filled paths in call order through the companion, because the builder is private. build
 * wraps the finished vector in a VectorIcon.
 */
package app.iptv

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

/** ImageVector.Builder as the screens make it: forwards to it. */
open class VectorIconBuilder(
    name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
    tintColor: Long, tintBlendMode: Int, autoMirror: Boolean, defaults: Int,
) {
    /**
     * Viewport values stay plain numbers. For example, 24f sizes give a 24 dp icon whose path
     * coordinates run from 0 to 24.
     */
    private val builder = ImageVector.Builder(name, defaultWidth.dp, defaultHeight.dp, viewportWidth, viewportHeight, Color.Unspecified)

    /** ImageVector.Builder.build */
    fun build() = VectorIcon(builder.build())

    companion object {
        /** ImageVector.Builder.addPath(nodes, fill = fill) */
        @JvmStatic fun addPath(builder: VectorIconBuilder, nodes: List<PathNode>, fill: SolidFill) {
            builder.builder.addPath(nodes, fill = fill.brush)
        }
    }
}
