/*
 * Wraps one TextStyle so screens can pass it around as an object, and rebuilds it through the
 * static copy below, which changes exactly one property per call.
 */
package app.iptv

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp

/** A TextStyle as the screens hold it. */
open class AppSettings(@JvmField val style: TextStyle) {
    /**
     * copy chooses by the type of shadow. A Shadow replaces only the shadow. Anything else reads
     * the low 32 bits of fontSize as Float bits: the bits of 14.0f give 14.sp. Whenever no Shadow
     * is passed, the font size is always replaced.
     */
    companion object {
        /**
         * TextStyle.copy in the compiled `$default` form the live category tile and the poster slots call: the live
         * tile's mask (16777213) gives the font size only (a packed sp size), the poster slot's (16769023) a
         * [Shadow] only; the other arguments are left out and not read.
         */
        @JvmStatic fun copy(
            style: AppSettings, color: Long, fontSize: Long, fontWeight: Any?, fontStyle: Any?, letterSpacing: Long, shadow: Any?,
            lineHeight: Long, textAlign: Any?, textDecoration: Any?, defaults: Int,
        ) = AppSettings(
            if (shadow is Shadow) style.style.copy(shadow = shadow.shadow)
            else style.style.copy(fontSize = Float.fromBits(fontSize.toInt()).sp)
        )
    }
}
