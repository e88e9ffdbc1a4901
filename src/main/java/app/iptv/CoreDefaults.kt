/*
 * Offers a mutation policy that delegates every call to the policy it wraps, so i compares
 * snapshot values structurally. It also builds vertical gradients from held colors.
 */
package app.iptv

import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/** A SnapshotMutationPolicy as some screens hold it (forwards to [policy]), and Brush.verticalGradient. */
class CoreDefaults(private val policy: SnapshotMutationPolicy<Any?>) : SnapshotMutationPolicy<Any?> by policy {
    /**
     * w with defaults 6 ignores both positions and draws from y 0 to infinity, which the library
     * reads as the bottom of the drawing area.
     */
    companion object {
        /** structuralEqualityPolicy() */
        @JvmField val i = CoreDefaults(structuralEqualityPolicy())

        /** Brush.verticalGradient(colors, startY, endY); [defaults] marks startY (2) and endY (4) as left out */
        @JvmStatic fun w(colors: List<ColorHolder>, startY: Float, endY: Float, defaults: Int): Brush = Brush.verticalGradient(
            colors.map { Color(it.a.toULong()) },
            if (defaults and 2 != 0) 0f else startY,
            if (defaults and 4 != 0) Float.POSITIVE_INFINITY else endY,
        )
    }
}
