/*
 * Wraps foundation's border and Image for the radio screen and builds its stop icon. border
 * returns its result as a ComposeModifier. image falls back to Modifier, Alignment.Center and
 * ContentScale.Fit when any of those is null, and draws the painter the ImageBitmapHolder carries.
 */
package app.iptv

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.addPathNodes
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Foundation's border and Image, and the stop icon, under the name the radio screen uses. */
object UiElements {
    /** Modifier.border(width, color, shape) */
    @JvmStatic @JvmName("border")
    fun border(modifier: Modifier, width: Dp, color: Color, shape: androidx.compose.ui.graphics.Shape) = ComposeModifier(modifier.border(width, color, shape))

    /** Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter) */
    @Composable @JvmStatic
    fun image(
        painter: ImageBitmapHolder, contentDescription: String?, modifier: Modifier? = Modifier, alignment: Alignment? = Alignment.Center,
        contentScale: ContentScale? = ContentScale.Fit, alpha: Float = 1f, colorFilter: ColorFilter? = null,
    ) = Image(painter.painter, contentDescription, modifier ?: Modifier, alignment ?: Alignment.Center, contentScale ?: ContentScale.Fit, alpha, colorFilter)

    /**
     * The icon is built on the first stopIcon call rather than when UiElements loads, and the same
     * IconVector is returned from then on. Under lazy's default locking, concurrent first calls
     * still share one instance.
     */
    private val stop by lazy {
        // Makes a 24 dp icon over a 24 by 24 viewport. Its single black path fills the square from
        // (6,6) to (18,18), leaving a 6-unit margin on each side.
        IconVector(
            ImageVector.Builder("Filled.Stop", 24.dp, 24.dp, 24f, 24f)
                .addPath(addPathNodes("M6,6h12v12H6z"), fill = SolidColor(Color.Black))
                .build()
        )
    }

    /** The material Filled.Stop icon, built once */
    @JvmStatic fun stopIcon(): IconVector = stop
}
