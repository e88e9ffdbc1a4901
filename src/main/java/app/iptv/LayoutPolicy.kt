/*
 * Adapts one Compose MeasurePolicy to the several policy interfaces the screens accept: Kotlin
 * class delegation forwards the androidx MeasurePolicy members to policy, and being a data class,
 * two wrappers are equal when their policies are.
 */
package app.iptv

import androidx.compose.ui.layout.MeasurePolicy

/** A MeasurePolicy as the screens hold it, under each name they use: forwards to [policy]. */
data class LayoutPolicy(val policy: MeasurePolicy) : MeasurePolicy by policy, zT, app.iptv.MeasurePolicy, MeasureRule
{
    // STRUCTURAL is one shared structuralEqualityPolicy, under which writing a value equal to the
    // current one is not a change.
    companion object {
        /** structuralEqualityPolicy(), as ScreenContentLambda's remembered flag takes it */
        @JvmField val STRUCTURAL: androidx.compose.runtime.SnapshotMutationPolicy<Any?> = androidx.compose.runtime.structuralEqualityPolicy()
    }
}
