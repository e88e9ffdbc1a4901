package app.iptv

import com.zaldetra.iptv.data.model.MediaItem
import com.zaldetra.iptv.domain.model.LiveChannel

/**
 * The home dashboard's state: the movie rows (featuredItems, the first page with details, and
 * mediaItems), the series row, the TV preview channel's id (lastId, -1 before one exists) and the
 * connection error. The model's loaders fill these; the other rows start empty and stay so.
 */
data class HomeUiState(
    val isLoading: Boolean,
    val isLoadingSeries: Boolean,
    val featuredItems: List<MediaItem>,
    val mediaItems: List<MediaItem>,
    val seriesItems: List<MediaItem>,
    val continueWatching: List<MediaItem>,
    val recentlyAdded: List<MediaItem>,
    val favorites: List<MediaItem>,
    val featuredSeries: List<MediaItem>,
    val liveChannels: List<LiveChannel>,
    val lastId: Long,
    val error: String?
)

/**
 * What the home model's events flow carries: the id of the TV preview channel to ask the launcher
 * to show (MultiCollector kind 2 takes it as a Number).
 */
typealias NavigationEvent = Long

/** LiveTvWidgetState.copy with named arguments, as the home model and LiveTvLoader write it. */
fun LiveTvWidgetState.copy(
    categories: List<*> = this.categories,
    selectedCategoryIndex: Int = this.selectedCategoryIndex,
    channels: List<*> = this.channels,
    isLoading: Boolean = this.isLoading
): LiveTvWidgetState = LiveTvWidgetState(categories, selectedCategoryIndex, channels, isLoading)
