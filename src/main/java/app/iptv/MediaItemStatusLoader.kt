/*
 * Fills progress, watched and favorite states for the active profile from DAOs reached through a
 * Hilt entry point. A blank profile key returns early and leaves the states untouched. Any
 * exception is only logged, possibly after some states were already set.
 */
package app.iptv

import android.content.Context
import android.util.Log
import androidx.compose.runtime.MutableState as MutableState2

import com.zaldetra.iptv.data.model.MediaItem

import dagger.hilt.android.EntryPointAccessors

/** Încarcă progres + favorit pentru un item, folosind Hilt entry-point. */
suspend fun loadMediaItemStatus(
    context: Context,
    item: MediaItem,
    progressState: MutableState2<Float>,
    favoriteState: MutableState2<Boolean>,
    watchedState: MutableState2<Boolean>
) {
    try {
        val appContext = context.applicationContext
        val ep = EntryPointAccessors.fromApplication(appContext, DataComponent::class.java)
        val profileKey = ep.profileManager().getActiveProfileKey()
        if (profileKey.isBlank()) return

        val progressDao = ep.playbackProgressDao()
        val favoriteDao = ep.favoriteDao()
        val progress = progressDao.getProgress(item.id, profileKey)
        // The value is on a 0–100 scale, e.g. 30000 of 60000 ms gives 50f. A zero duration yields
        // 0 instead of dividing by zero.
        progressState.value = if (progress != null && progress.durationMs > 0) {
            (progress.positionMs.toFloat() / progress.durationMs) * 100f
        } else {
            0f
        }
        // Counts as watched once past 90%
        watchedState.value = progress != null && progress.progressPercent > 0.9f

        // This is checked last, so if the progress lookup throws, the favorite state keeps its
        // previous value.
        favoriteState.value = favoriteDao.isFavoriteAnyType(item.id, profileKey)
    } catch (e: Exception) {
        Log.w("MediaItemCard", "Failed to load status for ${item.id}: ${e.message}")
    }
}
