package app.iptv

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.DrawScope

/** Drawing calls under the names some screens use; offsets and sizes come packed (x or width in the high 32 bits). */
object DrawUtils {
    /** Color(android.graphics.Color.parseColor(hex)).copy(alpha = alpha), packed */
    @JvmStatic fun parseColor(hex: String, alpha: Float): Long =
        Color(android.graphics.Color.parseColor(hex)).copy(alpha = alpha).value.toLong()

    /**
     * DrawScope.drawRect(brush, topLeft, size, alpha, colorFilter = colorFilter); [defaults] marks topLeft (2), size (4),
     * alpha (8) and colorFilter (32) as left out. The app's calls leave blendMode (64) out: it stays the default.
     */
    @JvmStatic fun drawRect(scope: DrawScope, brush: Brush, topLeft: Long, size: Long, alpha: Float, colorFilter: ColorFilter?, blendMode: Int, defaults: Int) {
        val origin = if (defaults and 2 != 0) Offset.Zero else Offset(unpackX(topLeft), unpackY(topLeft))
        scope.drawRect(
            brush,
            origin,
            if (defaults and 4 != 0) Size(scope.size.width - origin.x, scope.size.height - origin.y) else Size(unpackX(size), unpackY(size)),
            if (defaults and 8 != 0) 1f else alpha,
            colorFilter = if (defaults and 32 != 0) null else colorFilter,
        )
    }

    private fun unpackX(packed: Long) = Float.fromBits((packed shr 32).toInt())
    private fun unpackY(packed: Long) = Float.fromBits(packed.toInt())
}

/** Brush.verticalGradient under the name some screens use. */
object Gradients {
    /** Brush.verticalGradient(colors, startY); [defaults] marks startY (2), endY (4) and tileMode (8) as left out */
    @JvmStatic fun vertical(colors: List<ColorHolder>, startY: Float, defaults: Int): Brush =
        Brush.verticalGradient(colors.map { Color(it.a.toULong()) }, if (defaults and 2 != 0) 0f else startY)
}

/** GraphicsLayerScope.compositingStrategy set from its Int value (0 Auto, 1 Offscreen, 2 ModulateAlpha). */
object GraphicsLayers {
    /** GraphicsLayerScope.compositingStrategy = CompositingStrategy(strategy) */
    @JvmStatic fun setStrategy(scope: GraphicsLayerScope, strategy: Int) {
        scope.compositingStrategy = when (strategy) {
            1 -> CompositingStrategy.Offscreen
            2 -> CompositingStrategy.ModulateAlpha
            else -> CompositingStrategy.Auto
        }
    }
}
