/*
 * Builds two filled 24 dp vector icons from path data and caches each one in a Kotlin lazy, so the
 * parsing happens on the first call to check() or delete() and later calls return the same
 * VectorIcon.
 */
package app.iptv

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.addPathNodes
import androidx.compose.ui.unit.dp

/** The profile screens' Material icons (Icons.Filled.Check and Icons.Filled.Delete), each built once on first use. */
object ProfileIcons {
    private val check by lazy { filled("Filled.Check", "M9,16.17L4.83,12l-1.42,1.41L9,19 21,7l-1.41,-1.41z") }

    private val delete by lazy {
        filled("Filled.Delete", "M6,19c0,1.1 0.9,2 2,2h8c1.1,0 2,-0.9 2,-2V7H6v12zM19,4h-3.5l-1,-1h-5l-1,1H5v2h14V4z")
    }

    /**
     * The 24 by 24 viewport matches the 24 dp size, so one path unit is one dp; each path is
     * filled with solid black.
     */
    private fun filled(name: String, path: String) = VectorIcon(
        ImageVector.Builder(name, 24.dp, 24.dp, 24f, 24f).addPath(addPathNodes(path), fill = SolidColor(Color.Black)).build()
    )

    /** Icons.Filled.Check */
    @JvmStatic fun check(): VectorIcon = check

    /** Icons.Filled.Delete */
    @JvmStatic fun delete(): VectorIcon = delete
}
