/*
 * Builds five icons from SVG path data and hands each out as an IconVector. Each icon is a 24 by
 * 24 dp vector with a matching 24 by 24 viewport and one path filled solid black. Every icon is a
 * Kotlin lazy property, so a path is parsed only when its accessor first runs, and the same
 * IconVector comes back afterwards. The @JvmStatic accessors let Java call them as static methods
 * on the object.
 */
package app.iptv

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.addPathNodes
import androidx.compose.ui.unit.dp

/**
 * The material icons the live TV screen draws (Icons.Filled.Favorite, Icons.Outlined.Favorite, SkipPrevious, SkipNext,
 * FullscreenExit), built once from their paths: the icon library is not among the app's libraries.
 */
object LiveTvIcons {
    /**
     * The viewport equals the dp size, so one path unit is one dp; addPathNodes turns the path
     * string into the nodes the builder draws.
     */
    private fun icon(name: String, path: String) = IconVector(
        ImageVector.Builder(name, 24.dp, 24.dp, 24f, 24f)
            .addPath(addPathNodes(path), fill = SolidColor(Color.Black))
            .build()
    )

    /**
     * by lazy uses the synchronized default, so concurrent first reads still build only one
     * instance.
     */
    private val favorite by lazy {
        icon("Filled.Favorite", "M12,21.35l-1.45,-1.32C5.4,15.36 2,12.28 2,8.5 2,5.42 4.42,3 7.5,3c1.74,0 3.41,0.81 4.5,2.09C13.09,3.81 14.76,3 16.5,3 19.58,3 22,5.42 22,8.5c0,3.78 -3.4,6.86 -8.55,11.54L12,21.35z")
    }
    private val favoriteOutlined by lazy {
        icon("Outlined.Favorite", "M16.5,3c-1.74,0 -3.41,0.81 -4.5,2.09C10.91,3.81 9.24,3 7.5,3 4.42,3 2,5.42 2,8.5c0,3.78 3.4,6.86 8.55,11.54L12,21.35l1.45,-1.32C18.6,15.36 22,12.28 22,8.5 22,5.42 19.58,3 16.5,3zM12.1,18.55l-0.1,0.1 -0.1,-0.1C7.14,14.24 4,11.39 4,8.5 4,6.5 5.5,5 7.5,5c1.54,0 3.04,0.99 3.57,2.36h1.87C13.46,5.99 14.96,5 16.5,5c2,0 3.5,1.5 3.5,3.5 0,2.89 -3.14,5.74 -7.9,10.05z")
    }
    private val skipPrevious by lazy { icon("Filled.SkipPrevious", "M6,6h2v12L6,18zM9.5,12l8.5,6L18,6z") }
    private val skipNext by lazy { icon("Filled.SkipNext", "M6,18l8.5,-6L6,6v12zM16,6v12h2L18,6h-2z") }
    private val fullscreenExit by lazy {
        icon("Filled.FullscreenExit", "M5,16h3v3h2v-5L5,14v2zM8,8L5,8v2h5L10,5L8,5v3zM14,19h2v-3h3v-2h-5v5zM16,8L16,5h-2v5h5L19,8h-3z")
    }

    /**
     * Each accessor reads its lazy property, so the first call builds the icon.
     */
    @JvmStatic fun favorite() = favorite
    @JvmStatic fun favoriteOutlined() = favoriteOutlined
    @JvmStatic fun skipPrevious() = skipPrevious
    @JvmStatic fun skipNext() = skipNext
    @JvmStatic fun fullscreenExit() = fullscreenExit
}
