/*
 * Lets one wrapper stand in for either a Column's or a Row's arrangement: it implements both
 * interfaces and casts the wrapped value to whichever side is asked for.
 */
package app.iptv

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

/** An Arrangement (a Column's or a Row's) as the screens hold it: forwards to [arrangement]. */
class ArrangementSpec(val arrangement: Any) : Arrangement.Vertical, Arrangement.Horizontal {
    override val spacing: Dp
        get() = (arrangement as? Arrangement.Vertical)?.spacing ?: (arrangement as Arrangement.Horizontal).spacing

    /**
     * This works only when the wrapped value is an Arrangement.Vertical; a Row-only value such as
     * Arrangement.Start throws ClassCastException here.
     */
    override fun Density.arrange(totalSize: Int, sizes: IntArray, outPositions: IntArray) =
        with(arrangement as Arrangement.Vertical) { arrange(totalSize, sizes, outPositions) }

    /**
     * The mirror case needs an Arrangement.Horizontal, so wrapping Arrangement.Top and using it in
     * a Row throws.
     */
    override fun Density.arrange(totalSize: Int, sizes: IntArray, layoutDirection: LayoutDirection, outPositions: IntArray) =
        with(arrangement as Arrangement.Horizontal) { arrange(totalSize, sizes, layoutDirection, outPositions) }

    /**
     * Equality follows the wrapped arrangement, so two wrappers of Arrangement.Top are equal and
     * share a hash.
     */
    override fun equals(other: Any?) = other is ArrangementSpec && other.arrangement == arrangement
    override fun hashCode() = arrangement.hashCode()
}
