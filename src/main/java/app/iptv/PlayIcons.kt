/*
 * A play-arrow vector icon, built lazily the first time playIcon is called and reused on every
 * later call.
 */
package app.iptv

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.addPathNodes
import androidx.compose.ui.unit.dp

/** The play icon under the name the radio screen uses. */
object PlayIcons {
    private val play by lazy {
        // In the 24-unit viewport the path is a triangle: from (8,5) down 14 to (8,19), then to
        // (19,12), then closed. It is filled black.
        IconVector(
            ImageVector.Builder("Filled.PlayArrow", 24.dp, 24.dp, 24f, 24f)
                .addPath(addPathNodes("M8,5v14l11,-7z"), fill = SolidColor(Color.Black))
                .build()
        )
    }

    /** The material Filled.PlayArrow icon (the path the side rail's getPlayArrow builds), built once */
    @JvmStatic fun playIcon(): IconVector = play
}
