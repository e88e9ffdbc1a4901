/*
 * Adapters between the screens' wrapper types and Compose. They unwrap an ImagePainter or a
 * ColorScheme's shape, replace null arguments with Compose's defaults, and wrap results in
 * ComposeModifier where callers expect that type. progressBarModifier is the only one with its own
 * logic: an Animatable driven from 0 to 1 by a launched effect, and read by the draw step on every
 * frame.
 */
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
import androidx.compose.ui.unit.dp
import androidx.compose.ui.composed
import androidx.compose.runtime.remember
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size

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

/** Modifier.border(width, color, shape), under the name the episode menu calls */
@JvmName("border")
fun flowBorderNamed(modifier: Modifier, width: Dp, color: Color, shape: Shape) = flowBorder(modifier, width, color, shape)

/**
 * The focused card's timed bar: a [height] dp bar in the accent colour along the bottom, filling linearly over
 * [durationMs] from when it first shows, clipped to [shape].
 */
fun progressBarModifier(modifier: Modifier, height: Int, durationMs: Long, shape: Shape): Modifier = modifier.composed {
    // composed gives each element its own remembered Animatable, so two cards never share one
    // bar's progress.
    val progress = remember { androidx.compose.animation.core.Animatable(0f) }
    // Keyed on durationMs, so a new duration restarts the animation from the current value rather
    // than from 0; a bar already at 1 stays full.
    androidx.compose.runtime.LaunchedEffect(durationMs) {
        progress.animateTo(1f, androidx.compose.animation.core.tween(durationMs.toInt(), easing = androidx.compose.animation.core.LinearEasing))
    }
    clip(shape).drawBehind {
        // The bar's height in pixels at the current density. For example, 4 dp at density 2 is 8
        // px, so on a 100 px tall card the bar spans y 92 to 100.
        val bar = height.dp.toPx()
        // The width is the card's width times progress, so halfway through a 5000 ms duration a
        // 300 px wide card shows 150 px of bar.
        drawRect(Color(0xFF147CFC), topLeft = Offset(0f, size.height - bar), size = Size(size.width * progress.value, bar))
    }
}

/** The search fields' clear icon ([ContentLambda3]). */
fun secondaryIcon(): VectorIcon = VectorIcon(CardIcons.clear)
/** Modifier.background(color, shape) (androidx.compose.foundation.a.b), as FocusableModifier draws its focus background; [inspectorInfo] is not read */
@JvmName("drawBackground")
fun flowOperatorsDrawBackground(modifier: Modifier, inspectorInfo: BackgroundShape, color: Long, shape: ColorScheme) =
    androidx.compose.foundation.a.b(modifier, color, shape.shape)
