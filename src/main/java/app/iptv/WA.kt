/*
 * Wraps a Compose FontWeight so screens can pass weights around as this type; the companion holds
 * one shared instance for each of the four weights in use.
 */
package app.iptv

import androidx.compose.ui.text.font.FontWeight

/** A FontWeight as the screens hold it. */
open class WA(@JvmField val weight: FontWeight) {
    companion object {
        /** FontWeight.SemiBold */
        @JvmField val l = WA(FontWeight.SemiBold)

        /** FontWeight.Normal */
        @JvmField val i = WA(FontWeight.Normal)

        /** FontWeight.Medium */
        @JvmField val k = WA(FontWeight.Medium)
        /** FontWeight.Bold */
        @JvmField val m = WA(FontWeight.Bold)
    }
}
