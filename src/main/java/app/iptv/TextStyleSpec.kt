/*
 * Wraps a Compose TextStyle for the live TV screen and rebuilds it through two copy helpers that
 * take a bitmask of left-out arguments. Each helper copies the wrapped style and, field by field,
 * keeps the base value where that field's mask bit is set and otherwise takes the value passed in.
 * The packed-long variant first unpacks the colour and the text units itself, through Color's
 * packed value and the private textUnit decoder. Any arguments beyond the listed fields are
 * accepted only to match the callers' shape and are never read.
 */
package app.iptv

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType

/** A TextStyle as the live TV screen holds it: [style] is the real one. */
class TextStyleSpec(@JvmField val style: TextStyle) {
    /**
     * Each copy reads only its own listed bits. For example, defaults = 6 (bits 2 and 4) keeps the
     * base fontSize and fontWeight and takes the passed colour, while defaults = 0 takes every
     * listed field from the arguments.
     */
    companion object {
        /**
         * TextStyle.copy(color, fontSize, fontWeight). [defaults] marks color (1), fontSize (2) and fontWeight (4)
         * left out, as the decompiled calls pass them; those calls leave every later parameter out (its bits set),
         * so the rest are not read.
         */
        @JvmStatic @JvmName("copy")
        fun copy(
            base: TextStyleSpec, color: Color, fontSize: TextUnit, fontWeight: FontWeightSpec?, fontStyle: Any?,
            letterSpacing: Long, fontFamily: Any?, lineHeight: Long, textAlign: Any?, textDecoration: Any?, defaults: Int,
        ) = TextStyleSpec(
            base.style.copy(
                color = if (defaults and 1 != 0) base.style.color else color,
                fontSize = if (defaults and 2 != 0) base.style.fontSize else fontSize,
                fontWeight = if (defaults and 4 != 0) base.style.fontWeight else fontWeight?.weight,
            )
        )
    
        /**
         * TextStyle.copy(color, fontSize, fontWeight, letterSpacing) as the side rail calls it: the colour and sizes as
         * packed longs, the weight as the project's FontWeight. [defaults] marks color (1), fontSize (2), fontWeight (4) and letterSpacing
         * (128) left out, as TextStyle.copy's own mask.
         */
        @JvmStatic @JvmName("copyPacked")
        fun copy(
            base: TextStyleSpec, color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: Any?, letterSpacing: Long,
            fontFamily: Any?, lineHeight: Long, textAlign: Any?, textDecoration: Any?, defaults: Int,
        ) = TextStyleSpec(
            base.style.copy(
                color = if (defaults and 1 != 0) base.style.color else Color(color.toULong()),
                fontSize = if (defaults and 2 != 0) base.style.fontSize else textUnit(fontSize),
                fontWeight = if (defaults and 4 != 0) base.style.fontWeight else fontWeight?.let { androidx.compose.ui.text.font.FontWeight(it.weight) },
                letterSpacing = if (defaults and 128 != 0) base.style.letterSpacing else textUnit(letterSpacing),
            )
        )

        /** A TextUnit from its packed long (the unit type in bits 32-39: 1 sp, 2 em; the value's float bits below) */
        private fun textUnit(packed: Long) = when (packed and 0xff00000000L) {
            // The type byte is bits 32-39. For example, 16.sp packs as 0x141800000: its masked
            // bits are 0x100000000, so Sp, and its low 32 bits, 0x41800000, read back as 16f.
            0x100000000L -> TextUnit(Float.fromBits(packed.toInt()), TextUnitType.Sp)
            // Em reads the same float bits. A zero type byte, as an unspecified unit carries, or
            // any other type byte falls through to TextUnit.Unspecified.
            0x200000000L -> TextUnit(Float.fromBits(packed.toInt()), TextUnitType.Em)
            else -> TextUnit.Unspecified
        }
}
}
