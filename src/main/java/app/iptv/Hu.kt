package app.iptv

import androidx.compose.ui.Alignment

/** Alignment constants under another short name (the same letters as [AlignmentConstants]). */
object Hu {
    /** Alignment.Center */
    @JvmField val k: Tc = BoxAlignment(Alignment.Center)
    /** Alignment.TopStart */
    @JvmField val g: Tc = BoxAlignment(Alignment.TopStart)
    /** Alignment.TopCenter */
    @JvmField val h: Tc = BoxAlignment(Alignment.TopCenter)
    /** Alignment.CenterVertically */
    @JvmField val q: Sc = AlignmentLineValue(Alignment.CenterVertically)

    /** Alignment.CenterHorizontally */
    @JvmField val s: Rc = HorizontalAlignment(Alignment.CenterHorizontally)
}
