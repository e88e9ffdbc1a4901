/*
 * Gives the constraints-met state one shared name, for code that needs a default FlowState.
 */
package app.iptv

import androidx.work.impl.constraints.ConstraintsState

/** WorkManager's constraints state, as SuspendEmitter's mode 1 (WorkConstraintsTracker.track's combine) picks it. */
typealias FlowState = ConstraintsState

object FlowStates {
    // ConstraintsState.ConstraintsMet
    @JvmField
    val DEFAULT: FlowState = ConstraintsState.ConstraintsMet
}
