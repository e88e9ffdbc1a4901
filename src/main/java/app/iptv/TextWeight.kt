/*
 * Gives screens named, shared TextWeight constants, each wrapping one Compose FontWeight. Several
 * names carry the same weight: g, k, EMPHASIZED, titleWeight and SEMI_BOLD are all SemiBold, and
 * i, REGULAR and NORMAL are all Normal. Callers can therefore use whichever name their code was
 * written against without changing how the text renders.
 */
package app.iptv

import androidx.compose.ui.text.font.FontWeight

/** A FontWeight as some screens hold it: a [WA]. */
class TextWeight(weight: FontWeight) : WA(weight) {
    /**
     * Each constant is created once, when the companion is initialised, and then shared by every
     * caller.
     */
    companion object {
        /** FontWeight.SemiBold */
        @JvmField val g = TextWeight(FontWeight.SemiBold)

        /** FontWeight.Normal */
        @JvmField val i = TextWeight(FontWeight.Normal)

        /** FontWeight.SemiBold */
        @JvmField val k = TextWeight(FontWeight.SemiBold)

        /** FontWeight.Bold */
        @JvmField val l = TextWeight(FontWeight.Bold)

        /** FontWeight.Bold, under the name the episode menu uses */
        @JvmField val BOLD = TextWeight(FontWeight.Bold)

        /**
         * FontWeight.SemiBold, the same weight as g, k and titleWeight.
         */
        @JvmField val EMPHASIZED = TextWeight(FontWeight.SemiBold)

        /**
         * FontWeight.Normal, the same weight as i and NORMAL.
         */
        @JvmField val REGULAR = TextWeight(FontWeight.Normal)

        /** FontWeight.Normal, under the name the episode menu uses */
        @JvmField val NORMAL = TextWeight(FontWeight.Normal)
        /** FontWeight.SemiBold: the profile options card's name */
        @JvmField val titleWeight = TextWeight(FontWeight.SemiBold)
        /** FontWeight.Medium: the profile options card's button labels */
        @JvmField val labelWeight = TextWeight(FontWeight.Medium)
        /** FontWeight.Medium, under the name MenuItemLambda uses */
        @JvmField val MEDIUM = TextWeight(FontWeight.Medium)
        /** FontWeight.SemiBold, under the name MenuItemLambda uses */
        @JvmField val SEMI_BOLD = TextWeight(FontWeight.SemiBold)
    }
}
