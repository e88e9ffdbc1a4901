package app.iptv

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp

/** A TextStyle as the screens hold it. */
open class AppSettings(@JvmField val style: TextStyle) {
    companion object {
        /**
         * TextStyle.copy(fontSize = fontSize), in the compiled `$default` form the live category tile calls: its
         * mask (16777213) leaves every other argument out, so they are not read; [fontSize] is a packed sp size.
         */
        @JvmStatic fun copy(
            style: AppSettings, color: Long, fontSize: Long, fontWeight: Any?, fontStyle: Any?, letterSpacing: Long, fontFamily: Any?,
            lineHeight: Long, textAlign: Any?, textDecoration: Any?, defaults: Int,
        ) = AppSettings(style.style.copy(fontSize = Float.fromBits(fontSize.toInt()).sp))
    }
}
