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
    extension: String,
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
