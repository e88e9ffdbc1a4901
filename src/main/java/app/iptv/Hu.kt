package app.iptv

import androidx.compose.ui.Alignment

/** Alignment constants under another short name (the same letters as [AlignmentConstants]). */
object Hu {
    /** Alignment.Center */
    @JvmField val k: Tc = BoxAlignment(Alignment.Center)

    /** Alignment.CenterHorizontally */
    @JvmField val s: Rc = HorizontalAlignment(Alignment.CenterHorizontally)
}
