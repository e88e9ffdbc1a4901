@file:JvmName("FlowOperators")

package app.iptv

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp

/** Image(painter, …) with the painter as the screens hold it. */
@Composable
@JvmName("c")
fun flowImage(
    painter: ImagePainter, contentDescription: String?, modifier: Modifier? = Modifier, alignment: Alignment? = Alignment.Center,
    contentScale: ContentScale? = ContentScale.Fit, alpha: Float = 1f, colorFilter: ColorFilter? = null,
) = Image(painter.painter, contentDescription, modifier ?: Modifier, alignment ?: Alignment.Center, contentScale ?: ContentScale.Fit,
    alpha, colorFilter)

/** Modifier.border(width, color, shape) */
@JvmName("h")
fun flowBorder(modifier: Modifier, width: Dp, color: Color, shape: Shape) = ComposeModifier(modifier.border(width, color, shape))
