/*
 * Lets one object serve as both a snapshot mutation policy and a horizontal arrangement by
 * delegating each interface to a stored instance. The two companion instances are the same pair,
 * structural equality plus Arrangement.Start, under two names. verticalGradient turns ComposeColor
 * wrappers into Compose Colors and builds a vertical gradient Brush.
 */
package app.iptv

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/**
 * What the profile screen holds under the name SnapshotStateKt: the structural equality policy and Arrangement.Start
 * (one class for both names); each instance forwards to [policy] and [arrangement].
 */
class SnapshotStateKt private constructor(
    @JvmField val policy: SnapshotMutationPolicy<Any?>,
    @JvmField val arrangement: Arrangement.Horizontal,
) : SnapshotMutationPolicy<Any?> by policy, Arrangement.Horizontal by arrangement {
    /**
     * In verticalGradient, bit 2 of defaults replaces startY with 0 and bit 4 replaces endY with
     * infinity, so defaults 6 spans the whole height. Bit 8 changes nothing, since no tileMode is
     * ever passed.
     */
    companion object {
        /** structuralEqualityPolicy() */
        @JvmField val structuralPolicy = SnapshotStateKt(structuralEqualityPolicy(), Arrangement.Start)

        /** Arrangement.Start */
        @JvmField val start = SnapshotStateKt(structuralEqualityPolicy(), Arrangement.Start)

        /** Brush.verticalGradient(colors, startY, endY); [defaults] marks startY (2), endY (4) and tileMode (8) left out */
        @JvmStatic fun verticalGradient(colors: List<*>, startY: Float, endY: Float, defaults: Int): Brush = Brush.verticalGradient(
            colors.map { Color((it as ComposeColor).value.toULong()) },
            if (defaults and 2 != 0) 0f else startY, if (defaults and 4 != 0) Float.POSITIVE_INFINITY else endY,
        )
    }
}
