package app.iptv

import com.zaldetra.iptv.data.local.dao.LiveDao
import com.zaldetra.iptv.data.local.entity.LiveChannelEntity
import com.zaldetra.iptv.domain.model.LiveChannel

class LiveChannelRepository(
    val config: ApiService,
    val liveDao: LiveDao,
    private val syncLock: ServerFailoverManager,
    private val sessionProvider: CredentialsManager
) {

    suspend fun fetchWithSession() {
        // Without a session nothing is fetched or written.
        val s = sessionProvider.getSession() ?: return
        // The insert runs inside the failover wrapper, so a server switch retries the whole fetch.
        syncLock.withServerFailover(false) {
            LiveSyncJob(this, s)(it)
        }
    }

    suspend fun hasCategories(): Boolean = liveDao.getCategoryCount() > 0

    companion object {
        /**
         * Stored integer flags map to true only when they equal 1.
         */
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
