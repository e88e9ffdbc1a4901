/*
 * Builds the side rail's placeholder icon once, on first use, and returns that same instance on
 * every later call, so all entries share one vector.
 */
package app.iptv

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.addPathNodes
import androidx.compose.ui.unit.dp

/** The icon vector the side rail's main entries hold (the rail draws their drawables): a placeholder, one square. */
object CoreIntrinsics {
    private val placeholder by lazy {
        // The path spans 4 to 20 in a 24-unit viewport, which makes a 16-unit square with a 4-unit
        // margin.
        VectorIcon(ImageVector.Builder("NavItem", 24.dp, 24.dp, 24f, 24f).addPath(addPathNodes("M4,4h16v16H4z"), fill = SolidColor(Color.Black)).build())
    }

    @JvmStatic fun navItemIcon(): VectorIcon = placeholder
}
