/*
 * Records a vector path by passing each command on to a private Compose PathBuilder, in the order
 * the commands are called. The relative commands measure from the current point. For example,
 * i(2f, 2f), then f(4f), then m(3f) ends at (6, 5), and a closes the subpath.
 */
package app.iptv

import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode

/** PathBuilder as the update screen draws its icon's path; [f] is the path's nodes. */
class uB(defaults: Int) {
    /**
     * Each instance owns one builder and so draws one path; f is read from it once, at
     * construction.
     */
    private val path = PathBuilder()

    /** PathBuilder.nodes */
    @JvmField val f: List<PathNode> = path.nodes

    /** PathBuilder.moveTo */
    fun i(x: Float, y: Float) { path.moveTo(x, y) }

    /** PathBuilder.lineTo */
    fun g(x: Float, y: Float) { path.lineTo(x, y) }

    /** PathBuilder.lineToRelative */
    fun h(dx: Float, dy: Float) { path.lineToRelative(dx, dy) }

    /** PathBuilder.horizontalLineToRelative */
    fun f(dx: Float) { path.horizontalLineToRelative(dx) }

    /** PathBuilder.verticalLineToRelative */
    fun m(dy: Float) { path.verticalLineToRelative(dy) }

    /** PathBuilder.curveToRelative */
    fun c(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) { path.curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3) }

    /** PathBuilder.close */
    fun a() { path.close() }
}
