/*
 * When autoPlay is set, loads the media item's status on the IO dispatcher with all three
 * callbacks; otherwise it returns at once without calling any of them.
 */
package app.iptv

import android.content.Context
import com.zaldetra.iptv.data.model.MediaItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun playbackStarter2(
    autoPlay: Boolean,
    context: Context,
    item: MediaItem,
    onStarted: fY<*>,
    onError: fY<*>,
    onFinished: fY<*>
) {
    if (autoPlay) {
        withContext(Dispatchers.IO) {
            mediaItemStatusLoader(context, item, onStarted, onError, onFinished)
        }
    }
}
