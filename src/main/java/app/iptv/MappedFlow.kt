/*
 * Turns a Room flow into a typed domain flow by passing each upstream value through
 * ChannelListMapper. It also wraps an already typed categories flow as CategoriesFlow, which
 * simply delegates.
 */
package app.iptv

import com.zaldetra.iptv.domain.model.LiveCategory
import com.zaldetra.iptv.domain.model.LiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow of Room rows (channels, or categories with kind 2) mapped to the domain lists through
 * [ChannelListMapper]; [kind] picks the mapping.
 */
class MappedFlow<T>(
    private val upstream: Flow<*>,
    private val mapper: LiveChannelRepository,
    private val kind: Int
) : Flow<T> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<T>) {
        // A new mapper for each collect call, so each collector gets its own; the cast relies on
        // the mapper emitting T for the chosen kind.
        val mapping = ChannelListMapper(collector as FlowCollector<Any?>, mapper, kind)
        upstream.collect { mapping.emit(it) }
    }
}

/** The live categories the channel screen lists ([kind] 2, as for the mapper), read from [upstream]. */
class CategoriesFlow(private val kind: Int, private val upstream: Flow<List<LiveCategory>>) : Flow<List<LiveCategory>> by upstream

/** A channel of the live screen's list, in its domain form (Room rows are mapped by [MappedFlow]). */
typealias ChannelEntity = LiveChannel
