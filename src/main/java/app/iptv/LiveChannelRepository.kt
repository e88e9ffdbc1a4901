/*
 * Gives read access to stored live channels and categories through the LiveDao and turns stored
 * rows into domain LiveChannel values. Refreshing works the other way: a session is fetched, and
 * then a LiveSyncJob runs inside the failover manager's withServerFailover block. All channel
 * flows convert rows through the same toLiveChannel mapping, so a change to that mapping reaches
 * every list.
 */
package app.iptv

import com.zaldetra.iptv.data.local.dao.LiveDao
import com.zaldetra.iptv.data.local.entity.LiveChannelEntity
import com.zaldetra.iptv.domain.model.LiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class LiveChannelRepository(
    val config: ApiService,
    val liveDao: LiveDao,
    private val syncLock: ServerFailoverManager,
    private val sessionProvider: CredentialsManager
) {

    /**
     * Without a session the call returns at once and nothing is synced; otherwise the job receives
     * the value that withServerFailover hands to the block.
     */
    suspend fun fetchWithSession() {
        val s = sessionProvider.getSession() ?: return
        syncLock.withServerFailover(false) {
            LiveSyncJob(this, s)(it)
        }
    }

    suspend fun hasCategories(): Boolean = liveDao.getCategoryCount() > 0

    /** The stored channel list, as domain channels; it follows every refresh. */
    val cachedChannels: Flow<List<LiveChannel>> = liveDao.getAllChannels().map { list -> list.map(::toLiveChannel) }

    val channelDao: LiveDao get() = liveDao

    suspend fun refreshChannels() = fetchWithSession()

    fun getAllCategories() = liveDao.getAllCategories()

    fun getChannelsByCategory(categoryId: String): Flow<List<LiveChannel>> =
        liveDao.getChannelsByCategory(categoryId).map { list -> list.map(::toLiveChannel) }

    /** The stored channels that keep an archive (catch-up), as domain channels. */
    fun getArchiveChannels(): Flow<List<LiveChannel>> = liveDao.getArchiveChannels().map { list -> list.map(::toLiveChannel) }

    /** The stored channels that keep an archive and whose name holds [query]. */
    fun searchArchiveChannels(query: String): Flow<List<LiveChannel>> =
        liveDao.searchArchiveChannels(query).map { list -> list.map(::toLiveChannel) }

    fun toLiveChannel(e: LiveChannelEntity): LiveChannel = LiveChannelRepository.toLiveChannel(e)

    companion object {
        // The integer flags become true only when they equal exactly 1, so 0 or any other value
        // reads as false.
        fun toLiveChannel(e: LiveChannelEntity) = LiveChannel(
            streamId = e.streamId,
            name = e.name,
            streamIcon = e.streamIcon,
            categoryId = e.categoryId,
            epgChannelId = e.epgChannelId,
            tvArchive = e.tvArchive == 1,
            tvArchiveDuration = e.tvArchiveDuration,
            added = e.added,
            customSid = e.customSid,
            isAdult = e.isAdult == 1
        )
    }
}
