/*
 * Adapts an upstream flow for a downstream collector by turning each received list into domain
 * objects, emitting exactly one list per incoming value, in order. The kind passed to the
 * constructor picks the conversion: kind 2 turns category entities into LiveCategory, and every
 * other kind maps channel entities through toLiveChannel.
 */
package app.iptv

import com.zaldetra.iptv.data.local.entity.LiveCategoryEntity
import com.zaldetra.iptv.data.local.entity.LiveChannelEntity
import com.zaldetra.iptv.domain.model.LiveCategory
import kotlinx.coroutines.flow.FlowCollector

// Maps a flow of entities (or categories) to a flow of Live* lists
class ChannelListMapper(
    val downstream: FlowCollector<Any?>,
    val mapper: LiveChannelRepository,
    val kind: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // The casts are unchecked, so a null or non-list value throws at the cast. A list with the
        // wrong element type fails only when map reaches an element. An empty list emits an empty
        // list.
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val entities = value as List<LiveChannelEntity>
                downstream.emit(
                    entities.map { mapper.toLiveChannel(it) }
                )
            }

            1 -> {
                @Suppress("UNCHECKED_CAST")
                val entities = value as List<LiveChannelEntity>
                downstream.emit(
                    entities.map { mapper.toLiveChannel(it) }
                )
            }

            // Each LiveCategory is built directly from categoryId and categoryName, without going
            // through the repository.
            2 -> {
                @Suppress("UNCHECKED_CAST")
                val categoryEntities = value as List<LiveCategoryEntity>
                downstream.emit(
                    categoryEntities.map { LiveCategory(it.categoryId, it.categoryName) }
                )
            }

            3 -> {
                @Suppress("UNCHECKED_CAST")
                val entities = value as List<LiveChannelEntity>
                downstream.emit(
                    entities.map { mapper.toLiveChannel(it) }
                )
            }

            4 -> {
                @Suppress("UNCHECKED_CAST")
                val entities = value as List<LiveChannelEntity>
                downstream.emit(
                    entities.map { mapper.toLiveChannel(it) }
                )
            }

            else -> {
                @Suppress("UNCHECKED_CAST")
                val entities = value as List<LiveChannelEntity>
                downstream.emit(
                    entities.map { mapper.toLiveChannel(it) }
                )
            }
        }
    }
}
