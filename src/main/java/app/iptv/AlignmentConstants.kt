package app.iptv

import androidx.compose.ui.Alignment

/** Alignment constants under the names the screens use. */
object AlignmentConstants {
    /** Alignment.Center */
    @JvmField val BOX_ALIGN: Alignment = Alignment.Center

    /** Alignment.TopStart */
    @JvmField val g = BoxAlignment(Alignment.TopStart)

    /** Alignment.TopCenter */
    @JvmField val h = BoxAlignment(Alignment.TopCenter)

    /** Alignment.Center */
    @JvmField val k = BoxAlignment(Alignment.Center)

    /** Alignment.CenterEnd */
    @JvmField val l = BoxAlignment(Alignment.CenterEnd)

    /** Alignment.BottomCenter */
    @JvmField val n = BoxAlignment(Alignment.BottomCenter)

    /** Alignment.Top */
    @JvmField val p = AlignmentLineValue(Alignment.Top)

    /** Alignment.CenterVertically */
    @JvmField val q = AlignmentLineValue(Alignment.CenterVertically)

    /** Alignment.Start */
    @JvmField val r = HorizontalAlignment(Alignment.Start)

    /** Alignment.CenterHorizontally */
    @JvmField val s = HorizontalAlignment(Alignment.CenterHorizontally)

    /** ContentScale.Fit */
    @JvmField val z = ScaleMode(androidx.compose.ui.layout.ContentScale.Fit)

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

    /** Alignment.TopStart */
    @JvmField val topStart = BoxAlignment(Alignment.TopStart)

    /** Alignment.TopCenter */
    @JvmField val topCenter = BoxAlignment(Alignment.TopCenter)

    /** Alignment.Start */
    @JvmField val start = HorizontalAlignment(Alignment.Start)

    /** Alignment.CenterHorizontally */
    @JvmField val centerHorizontally = HorizontalAlignment(Alignment.CenterHorizontally)

    /** Alignment.Top */
    @JvmField val top = AlignmentLineValue(Alignment.Top)

    /** ContentScale.Crop */
    @JvmField val crop = ScaleMode(androidx.compose.ui.layout.ContentScale.Crop)

    /** Alignment.TopEnd */
    @JvmField val topEnd = BoxAlignment(Alignment.TopEnd)

    /** Alignment.Center, under the radio screen's name */
    @JvmField val CENTER = BoxAlignment(Alignment.Center)

    /** Alignment.TopStart */
    @JvmField val TOP_START = BoxAlignment(Alignment.TopStart)

    /** Alignment.CenterHorizontally */
    @JvmField val CENTER_HORIZONTALLY = HorizontalAlignment(Alignment.CenterHorizontally)

    /** Alignment.Start */
    @JvmField val START = HorizontalAlignment(Alignment.Start)

    /** Alignment.CenterVertically */
    @JvmField val CENTER_VERTICALLY = AlignmentLineValue(Alignment.CenterVertically)

    /** ContentScale.Crop */
    @JvmField val CONTENT_SCALE_CROP = ScaleMode(androidx.compose.ui.layout.ContentScale.Crop)

    /** ContentScale.Fit */
    @JvmField val CONTENT_SCALE_FIT = ScaleMode(androidx.compose.ui.layout.ContentScale.Fit)

    /**
     * The media card's alignments: the card's box and its favourite badge at the top start, the
     * watched badge at the top end (its offset pulls it inward from the end), the title overlay and
     * progress strip at the bottom start.
     */
    @JvmField val centerAlign: Alignment = Alignment.TopStart

    /** Alignment.TopEnd (see [centerAlign]) */
    @JvmField val centerVertical: Alignment = Alignment.TopEnd

    /** Alignment.BottomStart */
    @JvmField val bottomStart: Alignment = Alignment.BottomStart

    /** Alignment.Top */
    @JvmField val TOP: Alignment.Vertical = Alignment.Top

    /** The cancel button's label: Alignment.Center */
    @JvmField val cancelAlignment = BoxAlignment(Alignment.Center)

    /** The overlay's pill: Alignment.Center */
    @JvmField val overlayAlignment = BoxAlignment(Alignment.Center)

    /** The live category tile's label: Alignment.Center */
    @JvmField val boxAlign: Alignment = Alignment.Center

    /** Alignment.BottomCenter, under the player screen's name */
    @JvmField val bottomCenter = BoxAlignment(Alignment.BottomCenter)

    /** Alignment.Start, AnimatedCategoryList's column */
    @JvmField val columnAlign: Alignment.Horizontal = Alignment.Start

    /** Alignment.CenterVertically, AnimatedCategoryList's rows */
    @JvmField val rowAlign: Alignment.Vertical = Alignment.CenterVertically
}
