package app.iptv

import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.ContentScale

/** Alignments and the content scale under the names the side rail uses. */
object UiDefaults {
    /** Alignment.TopStart */
    @JvmField val topStart: Alignment = Alignment.TopStart

    /** Alignment.Start */
    @JvmField val start: Alignment.Horizontal = Alignment.Start

    /** Alignment.Center */
    @JvmField val center: Alignment = Alignment.Center

    /** Alignment.CenterStart */
    @JvmField val centerStart: Alignment = Alignment.CenterStart

    /** Alignment.CenterVertically */
    @JvmField val centerVertically: Alignment.Vertical = Alignment.CenterVertically

    /** Alignment.Top */
    @JvmField val top: Alignment.Vertical = Alignment.Top

    /** ContentScale.Fit */
    @JvmField val fit: ContentScale = ContentScale.Fit
}
