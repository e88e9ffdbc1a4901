/*
 * Wraps a Compose FontWeight in a holder type. The companion keeps one shared instance per weight,
 * so callers read fields instead of creating wrappers.
 */
package app.iptv

import androidx.compose.ui.text.font.FontWeight

/** A FontWeight as the live TV screen holds it: [weight] is the real one. */
class FontWeightSpec(@JvmField val weight: FontWeight) {
    companion object {
        /** FontWeight.Bold */
        @JvmField val BOLD = FontWeightSpec(FontWeight.Bold)

        /** FontWeight.Medium */
        @JvmField val MEDIUM = FontWeightSpec(FontWeight.Medium)

        /** FontWeight.Normal */
        @JvmField val NORMAL = FontWeightSpec(FontWeight.Normal)

        /** FontWeight.SemiBold */
        @JvmField val SEMI_BOLD = FontWeightSpec(FontWeight.SemiBold)
    }
}
