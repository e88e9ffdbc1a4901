/*
 * Holds the movie-browsing screen's state in one MutableStateFlow, updated by copying
 * uiState.value, and exposes it read-only as uiLiveData, next to a small event flow for
 * navigation. On creation it loads the categories and follows the current profile's favourites
 * from the DAO. selectCategory cancels any earlier category job, then starts one of four loaders:
 * favourites, a home section, the whole catalogue, or a single category. The whole-catalogue load
 * caches the list in allMovies, which search then filters in memory instead of fetching.
 * loadVodDetails fetches a movie and its info, then posts an event to open its details.
 */
package app.iptv

import com.zaldetra.iptv.data.local.dao.FavoriteDao
import com.zaldetra.iptv.data.local.dao.PlaybackProgressDao
import com.zaldetra.iptv.data.model.XtreamVodStream
import com.zaldetra.iptv.data.model.toMediaItemWithDetails
import com.zaldetra.iptv.data.model.toMovieItem
import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import androidx.lifecycle.ViewModel as BaseViewModel

@HiltViewModel
class MovieListViewModel @Inject constructor(
    internal val moviesRepository: MoviesRepository,
    internal val favoriteDao: FavoriteDao,
    internal val playbackProgressDao: PlaybackProgressDao,
    private val credentialsManager: CredentialsManager,
    internal val profileManager: ProfileManager,
    internal val syncManager: SyncManager
) : BaseViewModel() {
    /**
     * Every writer replaces the value with copy(...), so fields a copy does not name keep their
     * values.
     */
    internal val uiState = MutableStateFlow(MovieListUiState())

    /**
     * Null until the ALL category loads it; after that, search filters this list in memory instead
     * of calling getAllMovies.
     */
    var allMovies: List<XtreamVodStream>? = null
    /**
     * The pending network search, started only while allMovies is null; each search call cancels
     * it.
     */
    internal var searchJob: Job? = null
    /**
     * The loader for the current category selection; selectCategory cancels it before starting
     * another.
     */
    private var categoryJob: Job? = null

    val uiLiveData = uiState.asStateFlow()

    /** The state flow under the name the favourites load gives it. */
    internal val uiStateFlow get() = uiState

    /** The stream ids of the profile's favourite movies, kept in step by FavoriteMovieSync. */
    internal val favoritesMutable = MutableStateFlow<Set<String>>(emptySet())

    /**
     * With no collector, emitted events are lost; with a collector, one event can wait in the
     * buffer, and a further tryEmit while that slot is full returns false and the event is
     * dropped.
     */
    private val eventFlow = MutableSharedFlow<MovieListUiEvent>(extraBufferCapacity = 1)
    val events = eventFlow.asSharedFlow()

    /**
     * Both coroutines run on IO within viewModelScope: the first clears isLoading once the
     * categories arrive, the second copies each favourites emission into the state.
     */
    init {
        viewModelScope.launch(Dispatchers.IO) {
            val categories = moviesRepository.getCategories()
            uiState.value = uiState.value.copy(categories = categories, isLoading = false)
        }
        viewModelScope.launch(Dispatchers.IO) {
            // currentProfileId is read once here, so favourites follow the profile that was
            // current when the view model was built.
            favoriteDao.observeFavorites(profileManager.currentProfileId).collect { favorites ->
                uiState.value = uiState.value.copy(favorites = favorites)
            }
        }
    }

    /**
     * Clears the earlier info and shows loading, fetches the movie, then reads info back from
     * infoCache after the session-gated load; a null movie posts no event, though loadingDetails
     * is still cleared.
     */
    fun loadVodDetails(vodId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            uiState.value = uiState.value.copy(loadingDetails = true, selectedMovieInfo = null)
            val movie = moviesRepository.getMovieDetail(vodId, emptyList(), false)
            // The movie's info from get_vod_info, kept in the repository's cache.
            credentialsManager.getActiveSession()?.let { LoadVodInfoSuspendLambda(moviesRepository, it, vodId).run(this) }
            // Without an active session nothing is loaded, so info is whatever an earlier call
            // left in the cache, or null.
            val info = moviesRepository.infoCache[vodId]
            uiState.value = uiState.value.copy(loadingDetails = false, selectedMovieInfo = info)
            if (movie != null) {
                postEvent(MovieListUiEvent.OpenMovieDetails(if (info != null) movie.toMediaItemWithDetails(info) else movie.toMovieItem()))
            }
        }
    }

    fun search(query: String) {
        val q = query.trim()
        // The field keeps the untrimmed text, while matching uses the trimmed q.
        uiState.value = uiState.value.copy(searchQuery = query)
        // Cancelled before every branch, so a short query or an in-memory search also stops a
        // pending network search from overwriting the results.
        searchJob?.cancel()
        // Queries shorter than three characters clear the results
        if (q.length < 3) {
            uiState.value = uiState.value.copy(searchResults = emptyList(), isSearching = false, searchError = null)
            return
        }

        val catalog = allMovies
        if (catalog != null) {
            // Matching is a case-insensitive substring test on name, and movies with a null name
            // never match; this runs on the caller's thread.
            uiState.value = uiState.value.copy(
                isSearching = false,
                searchResults = catalog
                    .filter { it.name?.contains(q, ignoreCase = true) == true }
                    .map { it.toMovieItem() }
            )
            return
        }

        // The job clears this when its results arrive; a job that is cancelled leaves it to the
        // newer search call that cancelled it.
        uiState.value = uiState.value.copy(isSearching = true)
        // Earlier searches are cancelled, so a slow response cannot replace the results of a
        // newer query.
        searchJob = viewModelScope.launch(Dispatchers.IO) {
            // The fetched catalogue is not stored in allMovies, so each search made before ALL is
            // chosen goes to the repository again.
            val results = moviesRepository.getAllMovies()
                .filter { it.name?.contains(q, ignoreCase = true) == true }
                .map { it.toMovieItem() }
            uiState.value = uiState.value.copy(isSearching = false, searchResults = results)
        }
    }

    /**
     * The previous list and error are cleared and loading is shown before any branch runs; each
     * branch stores its job in categoryJob.
     */
    fun selectCategory(category: Category) {
        uiState.value = uiState.value.copy(
            isCategoryLoading = true,
            selectedCategory = category,
            movies = emptyList(),
            errorMessage = null
        )

        // Cancellation is cooperative: an earlier load stops at its next suspension point instead
        // of writing its movies over this selection.
        categoryJob?.cancel()
        categoryJob = null

        // The favourites chip lists the profile's favourite movies and follows later changes.
        if (category == CategoryConstants.FAVORITES) {
            // The favourites and home-section branches clear isCategoryLoading at once and report
            // their progress through isLoadingItems instead.
            uiState.value = uiState.value.copy(isCategoryLoading = false, isLoadingItems = true)
            categoryJob = viewModelScope.launch(Dispatchers.IO, block = FavoritesLoadTask(this))
            return
        }

        // Continue watching and recently added list through the category loader.
        if (category is HomeSection) {
            uiState.value = uiState.value.copy(isCategoryLoading = false, isLoadingItems = true)
            categoryJob = viewModelScope.launch(Dispatchers.IO, block = CategoryItemsLoader(category, this))
            return
        }

        // Uses the cached list captured at selection time when there is one; otherwise it fetches
        // the catalogue, caches it, and also copies it into the state's allMovies.
        if (category == VoidConstants.ALL) {
            val catalog = allMovies
            categoryJob = viewModelScope.launch(Dispatchers.IO) {
                val movies = catalog ?: moviesRepository.getAllMovies()
                allMovies = movies
                uiState.value = uiState.value.copy(
                    allMovies = movies,
                    movies = movies.map { it.toMovieItem() },
                    isCategoryLoading = false
                )
            }
            return
        }

        // This job is kept in the category job, so a later selection cancels it.
        categoryJob = viewModelScope.launch(Dispatchers.IO) {
            // Only this branch and the ALL branch clear isCategoryLoading from inside the job.
            val movies = moviesRepository.getMovies(category)
            uiState.value = uiState.value.copy(movies = movies.map { it.toMovieItem() }, isCategoryLoading = false)
        }
    }

    /**
     * Does not suspend, so any coroutine can call it; see eventFlow for when an event is dropped.
     */
    private fun postEvent(event: MovieListUiEvent) {
        eventFlow.tryEmit(event)
    }
}
