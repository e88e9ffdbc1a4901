/*
 * Holds fixed overscroll settings, a constant glow colour and empty padding, with value-style
 * equality, hashing and text, so any two instances compare equal.
 */
package app.iptv

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.graphics.Color

class OverscrollConfiguration {
    val glowColor: Color = Color(0xFF666666)
    val drawPadding: PaddingValues = PaddingValues()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as OverscrollConfiguration
        if (glowColor != other.glowColor) return false
        if (drawPadding != other.drawPadding) return false
        return true
    }

    override fun hashCode(): Int {
        var result = glowColor.hashCode()
        // Uses the multiplier 31 over the same two fields that equals compares, so equal instances
        // hash alike.
        result = 31 * result + drawPadding.hashCode()
        return result
    }

    override fun toString(): String =
        "OverscrollConfiguration(glowColor=$glowColor, drawPadding=$drawPadding)"
}
