/*
 * A Flow whose collect behaviour is chosen by tag, with payload holding that mode's data: a scoped
 * source, a single value, a channel transform or a collector block. The secondary constructor
 * selects tag 3, the block form, which any tag other than 0, 1 or 2 also takes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.iptv

import java.io.Serializable
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.SafeCollector

// WrappedFlow.kt - Simple wrapper for flow functions
class WrappedFlow constructor(
    val tag: Int,
    val payload: Any?
) : Flow<Any?> {

    constructor(block: suspend (FlowCollector<Any?>) -> Unit) : this(3, block)

    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (tag) {
            0 -> {
                val source = payload as ScopedFlowSource
                val collectBlock = ScopedCollectBlock(source, collector, null)
                // Runs the scoped collect in its own coroutine wrapper and suspends the caller
                // only when that run reports suspension; otherwise it returns Unit at once.
                suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
                    val collectWrapper = CollectScopeCoroutine(continuation.context, continuation, 0)
                    val result = MiscUtils.runSuspending(collectWrapper, collectWrapper, collectBlock)
                    if (result === COROUTINE_SUSPENDED) result else Unit
                }
            }
            1 -> collector.emit(payload as Serializable)
            2 -> {
                val transform = payload as ChannelFlowTransform<*, *>
                // The transform's emissions pass through a CategoryMapper wrapping the downstream
                // collector.
                val filteredCollector = CategoryMapper(collector, 2)
                transform.collect(filteredCollector)
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val block = payload as suspend (FlowCollector<Any?>) -> Unit
                // SafeCollector checks emissions against the collecting context;
                // releaseIntercepted sits in finally so it also runs when the block throws.
                val safeCollector = SafeCollector(collector, currentCoroutineContext())
                try {
                    block.invoke(safeCollector)
                } finally {
                    safeCollector.releaseIntercepted()
                }
            }
        }
    }
}
