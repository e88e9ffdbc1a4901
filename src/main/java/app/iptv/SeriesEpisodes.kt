/*
 * Helpers for a series' episodes: converting an API episode into a list item, finding the next
 * episode across seasons, clearing and toggling saved progress through the DAO, packing an offset,
 * and drawing a season chip. findNextEpisode repeats the id rule of episodeToMediaItem, and the
 * two must agree for the current item to be found. The file belongs to the multi-file ViewModelKt
 * facade that Java callers use.
 */
@file:JvmMultifileClass
@file:JvmName("ViewModelKt")

package app.iptv

import com.zaldetra.iptv.data.local.dao.PlaybackProgressDao
import com.zaldetra.iptv.data.model.MediaItem
import com.zaldetra.iptv.data.model.XtreamSeriesEpisode
import com.zaldetra.iptv.data.model.XtreamSeriesInfoDetails
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.ui.unit.dp

/**
 * One episode of [series] as a list item: its id (or "ep_" plus its number, as the progress is
 * keyed), title, season and number, so the title shows as "Series S1E2"; the container extension
 * plays it, the series' cover stands in for a missing still.
 */
fun episodeToMediaItem(episode: XtreamSeriesEpisode, info: XtreamSeriesInfoDetails?, series: MediaItem): MediaItem =
    MediaItem(
        id = episode.id ?: "ep_${episode.episodeNum ?: 0}",
        name = episode.title ?: series.name,
        title = episode.title,
        type = "Episode",
        overview = episode.info?.plot,
        seriesName = series.name,
        seriesId = series.id,
        indexNumber = episode.episodeNum,
        parentIndexNumber = episode.season,
        containerExtension = episode.containerExtension,
        streamId = episode.id,
        streamIcon = episode.info?.movieImage ?: info?.cover
    )

/**
 * The episode after [current] in [episodesBySeason] (season key to its episodes): seasons in
 * number order, episodes by number within a season, so the last episode of a season is followed
 * by the first of the next; null for the last episode or one not listed.
 */
fun findNextEpisode(episodesBySeason: Map<*, *>, info: XtreamSeriesInfoDetails?, series: MediaItem, current: MediaItem): MediaItem? {
    // Season keys sort as numbers, so "10" comes after "2", and keys that are not numbers go last.
    // For example, "2", "Specials", "1" become 1, 2, Specials. Each map value must be a List, or
    // the cast throws.
    val episodes = episodesBySeason.entries
        .sortedBy { (it.key as? String)?.toIntOrNull() ?: Int.MAX_VALUE }
        .flatMap { season -> (season.value as List<*>).filterIsInstance<XtreamSeriesEpisode>().sortedBy { it.episodeNum ?: Int.MAX_VALUE } }
    // Uses the same id fallback as episodeToMediaItem. Two episodes lacking both an id and a
    // number are both "ep_0", and the first one wins.
    val index = episodes.indexOfFirst { (it.id ?: "ep_${it.episodeNum ?: 0}") == current.id }
    // A current item that is not among the listed episodes gives null, not the first episode.
    if (index < 0) return null
    // The last episode in the flattened list has no successor, so getOrNull returns null.
    return episodes.getOrNull(index + 1)?.let { episodeToMediaItem(it, info, series) }
}

/** Forgets the saved position of [item] for [profileKey], so it plays from the start. */
suspend fun deleteProgress(progressDao: PlaybackProgressDao, item: MediaItem, profileKey: String) =
    progressDao.deleteProgress(item.id, profileKey)

/** Sets a shown / hidden flag of the screen (PlaybackLauncher closes the resume choice with it), held as MutableState2 or fY. */
fun setFlag(state: fY<in Boolean>, value: Boolean) {
    state.setValue(value)
}

/**
 * Marks [movie] watched for [profileKey], or unmarks it when [completedState] says it is watched
 * (PlaybackProgressSaver's toggle), on [scope]; the two states are refreshed from the database.
 */
@Suppress("UNCHECKED_CAST")
fun saveProgress(scope: CoroutineScope, completedState: MutableState2, savedPositionState: MutableState2, progressDao: PlaybackProgressDao, movie: MediaItem, profileKey: String) {
    // Returns at once; the save and the refresh of both states run in a coroutine on the scope.
    scope.launch { PlaybackProgressSaver(completedState as fY<Boolean>, savedPositionState as fY<Long?>, progressDao, movie, profileKey).save() }
}

/** Offset(x, y), packed as the poster slot's [Shadow] takes it (x in the high 32 bits, y in the low). */
fun offset(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)

/**
 * A season chip of a series' details (ComposeItemLambda kinds 0 and 1): "S" and its number (its name when [showName]
 * or it has no number), filled while [selected]; a tap calls [onClick].
 */
@androidx.compose.runtime.Composable
fun seasonItem(season: com.zaldetra.iptv.data.model.XtreamSeriesSeason, selected: Boolean, showName: Boolean = false, onClick: ValueProvider) {
    androidx.compose.material3.Button(
        onClick = { onClick.invoke() },
        colors = androidx.compose.material3.ButtonDefaults.buttonColors(
            containerColor = androidx.compose.ui.graphics.Color(if (selected) 0xFF5454AC else 0xFF1E1E1E)
        ),
        contentPadding = androidx.compose.foundation.layout.PaddingValues(horizontal = 16.dp, vertical = 6.dp)
    ) {
        val number = season.seasonNumber
        // Season 2 reads "S2". A season without a number, or any season when showName is set,
        // shows its name, and a null name shows an empty label.
        androidx.compose.material3.Text(
            if (showName || number == null) season.name.orEmpty() else "S$number", color = androidx.compose.ui.graphics.Color.White
        )
    }
}
