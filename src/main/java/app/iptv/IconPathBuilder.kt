/*
 * Records vector-path commands as PathNode values, in call order. Each call appends one node, so
 * the order of calls defines the shape. Relative commands are offsets from the current point, and
 * absolute ones are coordinates in the icon's viewport.
 */
package app.iptv

import androidx.compose.ui.graphics.vector.PathNode

/** PathBuilder as the screens use it: each command adds its PathNode to [nodes]. */
open class IconPathBuilder(kind: Int) {
    @JvmField val nodes = ArrayList<PathNode>()

    fun moveTo(x: Float, y: Float) { nodes.add(PathNode.MoveTo(x, y)) }
    fun lineTo(x: Float, y: Float) { nodes.add(PathNode.LineTo(x, y)) }
    fun lineToRelative(dx: Float, dy: Float) { nodes.add(PathNode.RelativeLineTo(dx, dy)) }
    fun horizontalLineToRelative(dx: Float) { nodes.add(PathNode.RelativeHorizontalTo(dx)) }
    fun horizontalLineTo(x: Float) { nodes.add(PathNode.HorizontalTo(x)) }
    fun verticalLineTo(y: Float) { nodes.add(PathNode.VerticalTo(y)) }
    fun verticalLineToRelative(dy: Float) { nodes.add(PathNode.RelativeVerticalTo(dy)) }
    fun curveToRelative(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) {
        nodes.add(PathNode.RelativeCurveTo(dx1, dy1, dx2, dy2, dx3, dy3))
    }
    /**
     * Close returns the current subpath to its start, and the next command starts from that point.
     */
    fun close() { nodes.add(PathNode.Close) }
}
