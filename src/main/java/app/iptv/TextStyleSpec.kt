package app.iptv

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit

/** A TextStyle as the live TV screen holds it: [style] is the real one. */
class TextStyleSpec(@JvmField val style: TextStyle) {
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
    }
}
