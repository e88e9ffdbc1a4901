/*
 * Loads a user's progress through a series into a state flow, querying the progress DAO on the IO
 * dispatcher.
 */
package app.iptv

import com.zaldetra.iptv.data.local.dao.PlaybackProgressDao
import com.zaldetra.iptv.data.model.MediaItem
import com.zaldetra.iptv.data.model.XtreamSeriesInfoResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext

class SeriesProgressLoader(
    private val userId: String,
    private val detailInfo: XtreamSeriesInfoResponse?,
    private val series: MediaItem,
    private val progressRepository: PlaybackProgressDao,
    private val progressState: MutableStateFlow<SeriesProgressState?>
) {
    suspend fun load() {
        // With a blank user id or no detail info nothing is loaded, and the state flow keeps its
        // current value, which may be null.
        if (userId.isBlank()) return
        val info = detailInfo ?: return
        withContext(Dispatchers.IO) {
            progressState.value = progressRepository.getSeriesProgress(series.id, info, userId)
        }
    }
}
