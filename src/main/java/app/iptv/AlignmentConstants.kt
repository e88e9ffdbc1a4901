package app.iptv

import androidx.compose.ui.Alignment

/** Alignment constants under the names the screens use. */
object AlignmentConstants {
    /** Alignment.Center */
    @JvmField val BOX_ALIGN: Alignment = Alignment.Center

    /** Alignment.CenterHorizontally */
    @JvmField val COLUMN_ALIGN = HorizontalAlignment(Alignment.CenterHorizontally)

    /** Alignment.CenterVertically */
    @JvmField val ROW_ALIGN: Alignment.Vertical = Alignment.CenterVertically

    /** Alignment.Center / Alignment.CenterHorizontally */
    @JvmField val center = ArrangementCompanion()

    /** Alignment.CenterVertically */
    @JvmField val centerVertically = AlignmentLineValue(Alignment.CenterVertically)

    /** Alignment.CenterVertically */
    @JvmField val rowAlignment = AlignmentLineValue(Alignment.CenterVertically)

    /** Alignment.CenterHorizontally */
    @JvmField val columnAlignment = HorizontalAlignment(Alignment.CenterHorizontally)
}
