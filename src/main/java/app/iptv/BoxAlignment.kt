/*
 * Wraps an Alignment and delegates all positioning to it, so children line up exactly as the
 * wrapped value places them.
 */
package app.iptv

import androidx.compose.ui.Alignment

/** An Alignment (a Box's) as some screens hold it: forwards to [alignment]; two are equal when their alignments are. */
open class BoxAlignment(val alignment: Alignment) : Alignment by alignment, BoxAlign, Tc {
    /**
     * The check uses is, so a subclass such as ArrangementCompanion equals
     * BoxAlignment(Alignment.Center).
     */
    override fun equals(other: Any?) = other is BoxAlignment && other.alignment == alignment

    override fun hashCode() = alignment.hashCode()

    override fun toString() = "BoxAlignment(alignment=$alignment)"
}
