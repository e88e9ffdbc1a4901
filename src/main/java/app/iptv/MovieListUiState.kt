package app.iptv

import com.zaldetra.iptv.data.local.entity.FavoriteEntity
import com.zaldetra.iptv.data.model.MediaItem
import com.zaldetra.iptv.data.model.XtreamVodInfo
import com.zaldetra.iptv.data.model.XtreamVodStream

/** The movie screen: its category chips, the selected category's movies, the search and the favorites. */
data class MovieListUiState(
    @JvmField val categories: List<Category> = emptyList(),
    @JvmField val isLoading: Boolean = true,
    @JvmField val favorites: List<FavoriteEntity> = emptyList(),
    @JvmField val selectedCategory: Category? = null,
    @JvmField val movies: List<MediaItem> = emptyList(),
    @JvmField val allMovies: List<XtreamVodStream> = emptyList(),
    @JvmField val isCategoryLoading: Boolean = false,
    @JvmField val errorMessage: String? = null,
    @JvmField val searchQuery: String = "",
    @JvmField val searchResults: List<MediaItem> = emptyList(),
    @JvmField val isSearching: Boolean = false,
    @JvmField val searchError: String? = null,
    /** The items of the selected chip (home, continue watching, recently added or a server category). */
    @JvmField val categoryItems: List<MediaItem> = emptyList(),
    @JvmField val isLoadingItems: Boolean = false,
    /** The stream ids of the movies watched between 5% and 95%. */
    @JvmField val continueWatchingIds: Set<String> = emptySet(),
    /** The opened movie's info (get_vod_info), as MoviesUiState names it; null while it loads or when none came. */
    @JvmField val selectedMovieInfo: XtreamVodInfo? = null,
    @JvmField val loadingDetails: Boolean = false
)

/** One-off events of the movie screen. */
sealed interface MovieListUiEvent {
    /** Opens the detail screen of a movie. */
    data class OpenMovieDetails(val movie: MediaItem) : MovieListUiEvent
}
