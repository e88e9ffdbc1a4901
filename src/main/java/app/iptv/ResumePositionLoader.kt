/*
 * Looks up saved progress for an item, decides whether resuming should be offered, and hands that
 * decision with the item data to ResumeChoiceBlock on the main dispatcher.
 */
package app.iptv

import android.content.Context
import com.zaldetra.iptv.data.local.dao.PlaybackProgressDao
import com.zaldetra.iptv.data.model.MediaItem
import com.zaldetra.iptv.data.model.XtreamSeriesInfoDetails
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ResumePositionLoader(
    private val context: Context,
    private val firstState: MutableState2,
    private val secondState: MutableState2,
    private val progressDao: PlaybackProgressDao,
    private val item: MediaItem,
    private val relatedItem: MediaItem,
    private val details: XtreamSeriesInfoDetails,
    private val contentType: String,
    private val extras: Map<*, *>,
) {
    suspend fun run() {
        val itemId = item.id ?: ""
        val progress = progressDao.getProgress(itemId, contentType)

        // Resuming is offered after at least 5 minutes and before 90% of the duration.
        val canResume = if (progress != null) {
            // Integer division truncates. For example, 299,999 ms gives 4 minutes and fails, while
            // 600,000 ms of 3,600,000 gives 10 minutes and a fraction of about 0.17, so resuming
            // is offered. A zero duration leaves the fraction at 0, so only the 5-minute rule
            // applies, and with no saved progress resuming is never offered.
            val minutes = (progress.positionMs / 1000 / 60).toInt()
            val fraction = if (progress.durationMs > 0L) progress.positionMs.toFloat() / progress.durationMs else 0.0f
            minutes >= 5 && fraction < 0.9f
        } else {
            false
        }

        withContext(
            Dispatchers.Main,
            ResumeChoiceBlock(
                canResume,
                item,
                context,
                firstState,
                secondState,
                extras,
                details,
                relatedItem,
                itemId,
            ),
        )
    }
}
