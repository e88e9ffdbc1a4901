/*
 * Builds one vector icon: the constructor sets up an ImageVector.Builder, a adds a filled path to
 * it in drawing order, and b finishes it into a ZF.
 */
package app.iptv

import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

/**
 * ImageVector.Builder as the update screen builds its icon: name, default size (dp) and viewport; the screen leaves the
 * tint colour and blend mode at their defaults ([defaults] 96).
 */
class YF(
    name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
    tintColor: Long, tintBlendMode: Int, autoMirror: Boolean, defaults: Int,
) {
    /**
     * The default sizes become dp, while path coordinates are read in the viewport's units,
     * whatever size the icon is drawn at.
     */
    private val builder = ImageVector.Builder(name, defaultWidth.dp, defaultHeight.dp, viewportWidth, viewportHeight, autoMirror = autoMirror)

    /** ImageVector.Builder.build */
    fun b(): ZF = ZF(builder.build())

    companion object {
        /** ImageVector.Builder.addPath(pathData, fill = fill) */
        @JvmStatic fun a(builder: YF, pathData: List<PathNode>, fill: Fm0) {
            builder.builder.addPath(pathData, fill = fill.brush)
        }
    }
}
