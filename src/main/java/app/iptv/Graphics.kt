@file:JvmName("Graphics")

package app.iptv

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.viewinterop.AndroidView

/** Modifier.border(width, color, shape) */
@JvmName("border")
fun graphicsBorder(modifier: Modifier, width: Dp, color: Color, shape: Shape) = ComposeModifier(modifier.border(width, color, shape))

/** AndroidView(factory, modifier, update), the factory and update as the screen holds them */
@Composable
@JvmName("androidView")
fun graphicsAndroidView(factory: ClickHandler, modifier: Modifier, update: ClickHandler) =
    AndroidView({ factory.invoke(it) as android.view.View }, modifier, { update.invoke(it) })

/** Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter) */
@Composable
@JvmName("image")
fun graphicsImage(
    painter: ImagePainter, contentDescription: String?, modifier: Modifier? = Modifier, alignment: Alignment? = Alignment.Center,
    contentScale: ContentScale? = ContentScale.Fit, alpha: Float = DefaultAlpha, colorFilter: ColorFilter? = null,
) = Image(painter.painter, contentDescription, modifier ?: Modifier, alignment ?: Alignment.Center, contentScale ?: ContentScale.Fit, alpha, colorFilter)

/** Icons.Filled.SkipPrevious */
@JvmName("previousIcon")
fun graphicsPreviousIcon() = LiveTvIcons.skipPrevious()
