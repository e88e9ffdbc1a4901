/*
 * Connects the favourites and playback-progress DAOs to the media details screens. Writes and
 * reads are keyed by the item's id, its lowercased type and a profile key, so a later read sees a
 * toggle only when all three values match. Every favourite write is followed by a push request to
 * the sync manager. Several helpers only unwrap MutableState2 holders into typed Compose states
 * with unchecked casts, so each holder must really hold the type named.
 */
package app.iptv

import androidx.compose.runtime.MutableState
import com.zaldetra.iptv.data.local.dao.FavoriteDao
import com.zaldetra.iptv.data.local.dao.PlaybackProgressDao
import com.zaldetra.iptv.data.local.entity.FavoriteEntity
import com.zaldetra.iptv.data.model.MediaItem
import com.zaldetra.iptv.data.model.XtreamSeriesInfoResponse
import kotlinx.coroutines.CoroutineScope

/** A movie's or series' favourite type as the favourites lists read it: "movie" or "series", from the item's type. */
internal val MediaItem.favoriteType: String get() = type.lowercase()

/**
 * [FavoriteToggler]'s write, on IO: [item] leaves the profile's favourites when [flag] says it is one (a tombstone the
 * sync passes on), else it joins them; then the sync is asked for a push. [profileKey] is the toggler's last argument,
 * the profile key the favourites are stored under.
 */
internal class FavoriteToggleAction(
    private val flag: MutableState<Boolean>,
    private val gateway: SyncManager,
    private val dao: FavoriteDao,
    private val item: MediaItem,
    private val profileKey: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The flag is only read here. True means the item is a favourite now, so it gets a
        // tombstone stamped with the current time; otherwise a fresh entity is added.
        if (flag.value) dao.softDeleteFavorite(item.id, item.favoriteType, profileKey, System.currentTimeMillis())
        else dao.addFavorite(FavoriteEntity(item.id, item.favoriteType, item.displayTitle, item.streamIcon, profileKey))
        // Runs after either branch, so every change reaches the sync.
        gateway.requestPush()
    }
}

/** [FavoriteUpdateJob]'s read: whether [item] is among the favourites of [profileKey], into [state]. */
internal suspend fun applyFavoriteUpdate(state: MutableState2, dao: FavoriteDao, item: MediaItem, profileKey: String) {
    state.value = dao.isFavorite(item.id, item.favoriteType, profileKey)
}

/**
 * [MediaItemWorker]'s load for a movie's details ([MediaProgressLoader]): the position to resume from (null when
 * none is offered), whether it is a favourite and whether it is watched, of the profile [profileKey].
 */
internal class MediaItemLoader(
    private val resumePosition: MutableState2,
    private val favorite: MutableState2,
    private val completed: MutableState2,
    private val favoriteDao: FavoriteDao,
    private val progressDao: PlaybackProgressDao,
    private val item: MediaItem,
    private val profileKey: String
) {
    /**
     * The casts are unchecked: a state holding another type fails only when the loader later reads
     * or writes it.
     */
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke() = MediaProgressLoader(
        progressDao, item, profileKey, favoriteDao, resumePosition.state as MutableState<Long?>,
        favorite.state as MutableState<Boolean?>, completed.state as MutableState<Boolean?>
    ).load()
}

/** A series' progress as its details show it: how many of its episodes are watched (past 90%), of all of them. */
class SeriesProgressState(@JvmField val watched: Int, @JvmField val total: Int)

/** [SeriesProgressLoader]'s read: the progress over [info]'s episodes of the profile [profileKey]. */
internal suspend fun PlaybackProgressDao.getSeriesProgress(seriesId: String, info: XtreamSeriesInfoResponse, profileKey: String): SeriesProgressState {
    /**
     * An episode with no id falls back to "ep_" plus its number, or "ep_0" when that is missing
     * too, and the set merges duplicates. Episodes "11" and "12" plus one with no id and number 3
     * give {"11", "12", "ep_3"}, a total of 3.
     */
    val episodeIds = info.episodes.values.flatten().map { it.id ?: "ep_${it.episodeNum ?: 0}" }.toSet()
    /**
     * Only progress strictly above 0.9 counts as watched; 0.9 itself does not.
     */
    return SeriesProgressState(getAllProgressOnce(profileKey).count { it.mediaId in episodeIds && it.progressPercent > 0.9f }, episodeIds.size)
}

/** [SeriesProgressUpdater]'s result: the episode to continue (null when none is in progress), into [state]. */
internal fun updateSeriesStats(episode: MediaItem?, state: MutableState2) {
    // A null episode clears the state.
    state.value = episode
}

/** [loadMediaItemStatus] with the states as the card's status load ([playbackStarter2]) holds them (MutableState2s). */
@Suppress("UNCHECKED_CAST")
internal suspend fun mediaItemStatusLoader(context: android.content.Context, item: MediaItem, progress: fY<*>, watched: fY<*>, favorite: fY<*>) =
    loadMediaItemStatus(
        context, item, (progress as MutableState2).state as MutableState<Float>, (favorite as MutableState2).state as MutableState<Boolean>,
        (watched as MutableState2).state as MutableState<Boolean>
    )
