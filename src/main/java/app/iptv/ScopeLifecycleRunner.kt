/*
 * Runs a LifecycleBlock tied to a target lifecycle state. Unless the lifecycle is already
 * DESTROYED, it registers a LifecycleRunnerObserver that gets the start and stop events for that
 * state, a mutex, holder1 and the continuation. It then suspends until that continuation resumes
 * or the caller is cancelled. On every exit, any Job left in holder1 is cancelled, and the
 * observer kept in holder2 is removed.
 */
package app.iptv

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex

class ScopeLifecycleRunner(
    val lifecycle: Lifecycle,
    val lifecycleState: Lifecycle.State,
    val context: CoroutineScope,
    val block: LifecycleBlock
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A destroyed lifecycle returns at once, and the block never runs.
        if (lifecycle.currentState != Lifecycle.State.DESTROYED) {
            val holder1 = Holder()
            val holder2 = Holder()
            
            try {
                suspendCancellableCoroutine<Unit> { cont ->
                    val startEvent = Lifecycle.Event.upTo(lifecycleState)
                    val stopEvent = Lifecycle.Event.downFrom(lifecycleState)
                    val mutex = Mutex()
                    val observer = LifecycleRunnerObserver(
                        startEvent,
                        holder1,
                        context,
                        stopEvent,
                        cont,
                        mutex,
                        block
                    )
                    // The observer is stored before registration, so the finally block can
                    // unregister it however the suspension ends.
                    holder2.value = observer
                    lifecycle.addObserver(observer)
                }
            } finally {
                // holder1 is shared with the observer, and this cancels whatever Job it holds at
                // exit, including on cancellation.
                val job = holder1.value as Job?
                job?.cancel()
                
                val observer = holder2.value as LifecycleObserver?
                if (observer != null) {
                    lifecycle.removeObserver(observer)
                }
            }
        }
    }
}
