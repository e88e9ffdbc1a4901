package app.iptv

import androidx.compose.ui.Alignment

/** Alignment constants under the names the profile options card and editor use. */
object Alignments {
    /** Alignment.Center, a Box's */
    @JvmField val boxAlignment = BoxAlignment(Alignment.Center)

    /** Alignment.CenterHorizontally, a Column's */
    @JvmField val columnAlignment = HorizontalAlignment(Alignment.CenterHorizontally)

    /** Alignment.CenterHorizontally */
    @JvmField val centerHorizontally = HorizontalAlignment(Alignment.CenterHorizontally)

    /** Alignment.Center */
    @JvmField val center: Alignment = Alignment.Center

    /** Alignment.CenterVertically */
    @JvmField val centerVertically: Alignment.Vertical = Alignment.CenterVertically

    /** Alignment.Start */
    @JvmField val start = HorizontalAlignment(Alignment.Start)
}
