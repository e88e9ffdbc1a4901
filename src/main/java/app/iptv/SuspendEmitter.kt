/*
 * Combines an array of values into a single state and emits it to a flow collector, as a
 * three-argument suspend function whose behavior is chosen by mode. invoke builds a fresh instance
 * with the same mode, stores the collector and array, and runs invokeSuspend. Mode 0 reads eight
 * positional values into a ChannelsUiState; any other mode picks the first FlowState that is not
 * the default. Both emit once at label 0 and only check the resumed result at label 1, returning
 * Unit.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE", "CONFLICTING_INHERITED_JVM_DECLARATIONS") // invokeSuspend and create: see SuspendLambdaBridge
package app.iptv

import com.zaldetra.iptv.domain.model.LiveChannel
import app.iptv.FlowCollectorOfAny as FlowCollector
import com.zaldetra.iptv.ui.tvarchive.ArchiveProgram
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class SuspendEmitter(
    arity: Int,
    completion: Continuation<*>?,
    @JvmField val mode: Int
) : SuspendLambdaBase(arity, completion), CardContent {
    @JvmField
    var label: Int = 0

    @JvmField
    var flowCollector: FlowCollector? = null

    @JvmField
    var arguments: Array<Any?>? = null

    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?
    ): Any? {
        val collector = p1 as FlowCollector?
        val objects = p2 as Array<Any?>?
        val completion = p3 as Continuation<*>?
        val result = SuspendEmitter(3, completion, mode)
        result.flowCollector = collector
        result.arguments = objects

        return result.invokeSuspend(Unit)
    }

    override fun invokeSuspend(source: Any?): Any? {
        when (mode) {
            0 -> {
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    Results.throwOnFailure(source)
                } else {
                    Results.throwOnFailure(source)
                    val flowCollector = flowCollector!!
                    val obj = arguments!!
                    // Positions are fixed: 0 channels, 1 a flag, 2 selection, 3 query, 4 channel,
                    // 5 date option, 6 programs, 7 archive flag. A mismatched type at any index
                    // throws ClassCastException.
                    val channels = obj[0] as List<LiveChannel>
                    // The empty state is true only when the flag is set and the channel list is
                    // empty; a set flag with three channels gives false.
                    val isEmptyState =
                        ((obj[1] as Boolean) && (obj[0] as List<*>).isEmpty())
                    val selection = obj[2] as String?
                    val query = obj[3] as String
                    val channel = obj[4] as LiveChannel?
                    val dateOption = obj[5] as DateOption?
                    val programs = obj[6] as List<ArchiveProgram>
                    val archiveFlag = obj[7] as Boolean
                    val state = ChannelsUiState(
                        channels,
                        isEmptyState,
                        selection,
                        query,
                        channel,
                        dateOption,
                        programs,
                        archiveFlag
                    )
                    // The collector and array are released before emitting, so they are not kept
                    // alive while suspended; locals hold what emit needs.
                    this.flowCollector = null
                    this.arguments = null
                    this.label = 1
                    if (flowCollector.emit(state, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }

            else -> {
                val label = this.label
                if (label == 0) {
                    Results.throwOnFailure(source)
                    val flowCollector = flowCollector!!
                    val properties = arguments as Array<FlowState>
                    // First value that differs from the default, or the default itself
                    val state = properties.firstOrNull { property ->
                        property != FlowStates.DEFAULT
                    } ?: FlowStates.DEFAULT
                    this.label = 1
                    if (flowCollector.emit(state, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                } else {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    Results.throwOnFailure(source)
                }
                return Unit
            }
        }
    }
}
