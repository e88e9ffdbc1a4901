package app.iptv

import androidx.compose.ui.graphics.Brush

/** Brush's gradients under the name the cards use. */
object StructuralEqualityPolicy {
    /**
     * Brush.verticalGradient(colors), in the compiled `$default` form whose mask (14) leaves startY, endY and tileMode
     * out, so those are not read.
     */
    @JvmStatic fun verticalGradient(colors: List<WindowSize>, startY: Float, endY: Float, defaults: Int) =
        Brush.verticalGradient(colors.map { it.color() })

    /** structuralEqualityPolicy(), under the name the live category tile takes it by */
    @JvmField val DEFAULT: androidx.compose.runtime.SnapshotMutationPolicy<Any?> = androidx.compose.runtime.structuralEqualityPolicy()
}
