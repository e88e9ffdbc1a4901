/*
 * Refreshes the stored live TV catalog from URLs built by XtreamUrlBuilder. It first fetches
 * categories and replaces all stored categories, then fetches streams, drops duplicates and
 * replaces all stored channels. Network fetches run on the IO dispatcher, while DAO writes run in
 * the caller's context. Categories are saved before streams are fetched, so a failed stream fetch
 * leaves the new categories beside the old channels.
 */
package app.iptv

import com.zaldetra.iptv.data.local.entity.LiveCategoryEntity
import com.zaldetra.iptv.data.local.entity.LiveChannelEntity
import com.zaldetra.iptv.domain.model.UserSession
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LiveSyncJob(private val source: XtreamVodCatalog, private val session: UserSession) {
    suspend operator fun invoke(baseUrl: String) {
        val config = source.config
        val user = session.username
        val pass = session.password
        // 1. Fetch and save categories
        val catUrl = XtreamUrlBuilder.buildUrl(baseUrl, user, pass, "get_live_categories")
        val categories = withContext(Dispatchers.IO) {
            fetchLiveCategories(catUrl, config)
        }
        // sortOrder keeps the server's category order, so the third category gets 2.
        val catEntities = categories.mapIndexed { i, cat ->
            LiveCategoryEntity(
                categoryId = cat.categoryId,
                categoryName = cat.categoryName,
                sortOrder = i
            )
        }
        source.liveDao.replaceAllCategories(catEntities)

        // 2. Fetch and save streams
        val strUrl = XtreamUrlBuilder.buildUrl(baseUrl, user, pass, "get_live_streams")
        val streams = withContext(Dispatchers.IO) {
            fetchLiveStreams(strUrl, config)
        }
        // Deduplicate by streamId, keeping the first occurrence
        val seenIds = mutableSetOf<Int?>()
        // Set.add returns false for repeats, so a second stream with id 42 is dropped; after the
        // first null id, later null ids are dropped as well.
        val uniqueStreams = streams.filter { seenIds.add(it.streamId) }
        // The index i counts only unique streams and becomes sortOrder when num is missing.
        // Entries without a streamId are skipped.
        val channelEntities = uniqueStreams.mapIndexedNotNull { i, item ->
            val id = item.streamId ?: return@mapIndexedNotNull null
            // A missing name falls back to Unknown and missing archive fields fall back to 0.
            // isAdult is 1 only for the string "1".
            LiveChannelEntity(
                streamId = id.toString(),
                name = item.name ?: "Unknown",
                streamIcon = item.streamIcon,
                categoryId = item.categoryId,
                epgChannelId = item.epgChannelId,
                tvArchive = item.tvArchive ?: 0,
                tvArchiveDuration = item.tvArchiveDuration ?: 0,
                added = item.added,
                customSid = item.customSid,
                sortOrder = item.num ?: i,
                isAdult = if (item.isAdult == "1") 1 else 0
            )
        }
        source.liveDao.replaceAllChannels(channelEntities)
    }
}
