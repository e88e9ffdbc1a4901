/*
 * Paints the disclaimer's background in two layers on every draw.
 */
package app.iptv

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * The disclaimer's background (drawBehind): a dark fill with a soft glow of the accent colour from the top corner.
 */
class ColorLambda(private val accent: Long, private val kind: Int) : ClickHandler {
    override fun invoke(scope: Any?): Any {
        val draw = scope as DrawScope
        // The opaque fill goes first so that the translucent glow drawn next blends over it.
        draw.drawRect(Color(0xFF0B0B12))
        // The glow reaches 0.8 of the longer side, so on a 1920×1080 area it is 1536 px, fading
        // from the accent at 0.18 alpha to transparent.
        draw.drawRect(
            Brush.radialGradient(
                listOf(Color(accent.toULong()).copy(alpha = 0.18f), Color.Transparent),
                center = Offset.Zero,
                radius = maxOf(draw.size.width, draw.size.height) * 0.8f,
            )
        )
        return Unit
    }
}
