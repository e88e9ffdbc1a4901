package app.iptv

import android.content.Context
import android.content.Intent
import com.zaldetra.iptv.data.local.dao.PlaybackProgressDao
import com.zaldetra.iptv.data.model.MediaItem
import com.zaldetra.iptv.ui.player.VodPlayerActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Clears the movie's stored progress on the IO dispatcher, then opens the VOD player for it.
private suspend fun openMoviePlayer(
    context: Context,
    progressDao: PlaybackProgressDao,
    item: MediaItem,
    sourceKey: String,
    streamId: String,
    extension: String?,
    title: String
) {
    // withContext returns only after the delete finishes, so the activity starts after the
    // progress is gone.
    withContext(Dispatchers.IO) {
        progressDao.deleteProgress(item.id, sourceKey)
    }
    // If the delete throws, no activity is started. The item id and sourceKey are not passed as
    // extras.
    context.startActivity(
        Intent(context, VodPlayerActivity::class.java).apply {
            putExtra("stream_id", streamId)
            putExtra("media_type", "movie")
            putExtra("extension", extension)
            putExtra("title", title)
        }
    )
}

/**
 * The launch block PlaybackStarter starts (play from the start): [openMoviePlayer] with the
 * caller's arguments, in its order (the null last argument is the continuation slot, filled in by
 * the launch).
 */
class StartPlaybackBlock(
    private val context: Context,
    private val progressDao: PlaybackProgressDao,
    private val item: MediaItem,
    private val sourceKey: String,
    private val streamId: String,
    private val extension: String?,
    private val title: String,
    continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) =
        openMoviePlayer(context, progressDao, item, sourceKey, streamId, extension, title)
}
