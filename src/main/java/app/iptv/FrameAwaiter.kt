/*
 * Provides a frame clock with two modes chosen by the constructor. Kind 0 waits for a
 * Choreographer frame, either by joining a matching ChoreographerDispatcher's pending list under
 * its lock or by posting its own callback. Kind 1 waits until a SignalGate is open and then
 * delegates to a wrapped clock. Each suspension registers a cancellation handler for its queued
 * entry.
 */
package app.iptv

import android.view.Choreographer
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.suspendCancellableCoroutine

class FrameAwaiter : FrameClock {
    /**
     * For kind 0, holder is a nullable ChoreographerDispatcher and source is a Choreographer; for
     * kind 1, holder is a SignalGate and source is the wrapped clock.
     */
    val holder: Any?
    val kind: Int
    val source: Any

    override val key: CoroutineContext.Key<*>
        get() = AlignmentConstants.FRAME_CLOCK_KEY

    constructor(clock: FrameClock) {
        kind = 1
        source = clock
        holder = SignalGate()
    }

    constructor(choreographer: Choreographer, dispatcher: ChoreographerDispatcher?) {
        kind = 0
        source = choreographer
        holder = dispatcher
    }

    private suspend fun awaitFrame(lb: ClickHandler): Any? {
        return suspendCancellableCoroutine { cont ->
            val fDispatcher = (holder as ChoreographerDispatcher?)
                ?: (cont.context[AlignmentConstants.DISPATCHER_KEY] as? ChoreographerDispatcher)

            val f = FrameContinuation(cont, this, lb)

            // Batching applies only when the dispatcher drives this same Choreographer; otherwise
            // the continuation is posted as a separate frame callback.
            if (fDispatcher != null && fDispatcher.choreographer == source) {
                synchronized(fDispatcher.lock) {
                    fDispatcher.pendingTasks.add(f)
                    // Only one frame callback is posted while the flag is set; later waiters just
                    // join pendingTasks.
                    if (!fDispatcher.frameCallbackScheduled) {
                        fDispatcher.frameCallbackScheduled = true
                        fDispatcher.choreographer.postFrameCallback(fDispatcher.handlerCallback)
                    }
                }
                cont.invokeOnCancellation(ItemProvider(fDispatcher, 2, f))
            } else {
                (source as Choreographer).postFrameCallback(f)
                cont.invokeOnCancellation(ItemProvider(this, 3, f))
            }
        }
    }

    override suspend fun await(lb: ClickHandler): Any? {
        return when (kind) {
            0 -> awaitFrame(lb)
            else -> {
                // wait until the gate opens, then delegate to the wrapped clock
                val gate = holder as SignalGate
                // An open gate skips suspension. Otherwise the continuation is added to the gate's
                // waiters under the gate's lock before delegating.
                if (!gate.isOpen()) {
                    suspendCancellableCoroutine<Unit> { cont ->
                        synchronized(gate.lock) {
                            gate.waiters.add(cont)
                        }
                        cont.invokeOnCancellation(ItemProvider(gate, 18, cont))
                    }
                }
                (source as FrameClock).await(lb)
            }
        }
    }
}
