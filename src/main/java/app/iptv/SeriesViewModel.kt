/*
 * Keeps the series screen's state in one MutableStateFlow of SeriesUiState, which every loader
 * changes by copying it. On creation the view model starts two IO coroutines, and the second one
 * fetches the full catalogue and caches it in seriesList. Category selection, search and series
 * details each launch more work in viewModelScope. The category and search jobs are kept so that a
 * newer request cancels the older one. Once the catalogue is cached, search filters it locally
 * instead of launching a job.
 */
package app.iptv

import androidx.lifecycle.viewModelScope

import com.zaldetra.iptv.data.local.dao.FavoriteDao
import com.zaldetra.iptv.data.local.dao.PlaybackProgressDao
import com.zaldetra.iptv.data.model.MediaItem
import com.zaldetra.iptv.data.model.XtreamSeriesCategory
import com.zaldetra.iptv.data.model.XtreamSeriesStream
import com.zaldetra.iptv.data.model.toMediaItem

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import androidx.lifecycle.ViewModel as BaseViewModel

@HiltViewModel
class SeriesViewModel @Inject constructor(
    internal val seriesRepository: SeriesRepository,
    internal val favoriteDao: FavoriteDao,
    internal val playbackProgressDao: PlaybackProgressDao,
    credentialsManager: CredentialsManager,
    internal val profileManager: ProfileManager,
    internal val syncManager: SyncManager
) : BaseViewModel() {

    /**
     * The arguments are positional, so they must follow SeriesUiState's constructor order. The
     * initial state has no loading flags set, empty lists, an empty query and no selection.
     */
    internal val uiStateFlow = MutableStateFlow(
        SeriesUiState(
            false, false, emptyList(), null, emptyList(), "", emptyList(), false,
            null, null, null, false, null, emptySet(), emptySet()
        )
    )
    val uiState: MutableStateFlow<SeriesUiState> get() = uiStateFlow

    /**
     * Holds the catalogue from the last successful getSeries call. It is null until then, and
     * while it is null, search falls back to the searchSeries coroutine.
     */
    internal var seriesList: List<XtreamSeriesStream>? = null

    /** The catalogue cache under the name the search and preload tasks write. */
    internal var allSeries: List<XtreamSeriesStream>? by ::seriesList

    /**
     * Both loads run at the same time on the IO dispatcher, and both end with viewModelScope when
     * the view model is cleared.
     */
    init {
        viewModelScope.launch(Dispatchers.IO) {
            SeriesCategoriesLoader()
        }
        viewModelScope.launch(Dispatchers.IO) {
            loadSeries()
        }
    }

    private suspend fun loadCategories() {
        // A failed request counts as no categories rather than an error. Each category is rebuilt
        // as an XtreamSeriesCategory from its id and name.
        val categories = seriesRepository.getCategories().getOrDefault(emptyList())
        uiStateFlow.update { state ->
            state.copy(
                apiCategories = categories.map { XtreamSeriesCategory(it.id, it.name) }
            )
        }
    }

    private suspend fun loadSeries() {
        // The catalogue is cached before the UI is updated. On failure only the loading flag is
        // cleared, so the cache stays null and no error is shown.
        seriesRepository.getSeries().onSuccess { series ->
            seriesList = series
            val mapped = series.map { it.toMediaItem() }
            uiStateFlow.update { 
                it.copy(
                    isLoadingItems = false,
                    categoryItems = mapped
                ) 
            }
        }.onFailure {
            uiStateFlow.update { it.copy(isLoadingItems = false) }
        }
    }

    /**
     * loadingDetails stays true from before the request until the info is stored. If getSeriesInfo
     * throws, runCatching turns the info into null instead of cancelling the job.
     */
    fun loadSeriesInfo(seriesId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            uiStateFlow.update { it.copy(loadingDetails = true) }
            val info = runCatching { seriesRepository.getSeriesInfo(seriesId) }.getOrNull()
            val history = playbackProgressDao.getHistory(
                profileManager.getActiveProfileKey(),
                "series",
                100
            )
            
            val historyIds = history.map { it.mediaId }.toSet()

            // update applies the copy against the latest state, so fields that other coroutines
            // changed in the meantime are kept.
            uiStateFlow.update { 
                it.copy(
                    loadingDetails = false,
                    selectedSeriesInfo = info
                )
            }
        }
    }

    /**
     * The raw query is stored for display, while the trimmed query drives matching. Any running
     * search job is cancelled first, so a stale result cannot follow a newer query.
     */
    fun search(query: String) {
        val trimmed = query.trim()
        uiStateFlow.value = uiStateFlow.value.copy(searchQuery = query)
        searchJob?.cancel()
        // Queries shorter than three characters clear the results instead of searching.
        if (trimmed.length < 3) {
            // For example, "  ab " trims to "ab", which is two characters, so the results, the
            // searching flag and any error are cleared and no job starts.
            uiStateFlow.value = uiStateFlow.value.copy(searchResults = emptyList(), isSearching = false, searchError = null)
            return
        }
        
        // With the catalogue cached, the search is a case-insensitive substring match on names,
        // run on the caller's thread. A series with a null name never matches.
        val list = seriesList
        if (list != null) {
            val filtered = list.filter { 
                it.name?.contains(trimmed, ignoreCase = true) == true 
            }.map { it.toMediaItem() }
            
            uiStateFlow.value = uiStateFlow.value.copy(searchResults = filtered, isSearching = false)
            return
        }
        
        // isSearching is set before the launch, and the job is stored so the next query can cancel
        // it.
        uiStateFlow.value = uiStateFlow.value.copy(isSearching = true)
        searchJob = viewModelScope.launch(Dispatchers.IO) {
            // The catalogue is fetched, kept as the cache and searched (searchSeries).
            searchSeries(this@SeriesViewModel, trimmed)
        }
    }

    private var categoryJob: Job? = null
    private var searchJob: Job? = null

    /** A series another tab asked to show (the home's series row); the series screen opens it (SeriesSelectCoroutine). */
    internal val pendingSeries = MutableStateFlow<MediaItem?>(null)

    /** The favourite series' job (SeriesLoadTask), cancelled when the categories load again. */
    internal var loadState: Job? = null

    /**
     * Shows an empty, loading list first. It then cancels the previous category load, and exactly
     * one of the three branches below stores its own launch.
     */
    fun selectCategory(category: SeriesCategory) {
        uiStateFlow.value = uiStateFlow.value.copy(
            selectedCategory = category,
            isLoadingItems = true,
            categoryItems = emptyList(),
            error = null
        )
        
        categoryJob?.cancel()
        categoryJob = null
        
        // The favourites chip lists the profile's favourite series and follows later changes.
        if (category == ListItemKind.FAVORITES) {
            // The DAO result is collected rather than read once, so this job lives on, mapping
            // each emission, until the next selection cancels it.
            categoryJob = viewModelScope.launch(Dispatchers.IO) {
                favoriteDao.getFavoritesByType(profileManager.getActiveProfileKey(), "series").collect(FavoritesMapper(this@SeriesViewModel, 1))
            }
            return
        }

        // This load is tracked so the next selection can cancel it.
        if (category == ListItemKind.ALL) {
            categoryJob = viewModelScope.launch(Dispatchers.IO) {
                val recentSeries = seriesRepository.getRecentSeries(50).getOrDefault(emptyList())
                val favoriteIds = favoriteDao.getFavoriteIds(
                    profileManager.getActiveProfileKey(),
                    "series"
                ).toSet()
                
                // Recent series come first, from getRecentSeries with 50, where a failure counts
                // as none. distinctBy keeps the first item for each id, so a recent series wins
                // over its favourite or catalogue copy; for example, ids [7, 3] followed by [3]
                // give [7, 3].
                val data = buildList {
                    addAll(recentSeries)
                    // Favourite rows are used only when there are no recent series. For each id,
                    // the query takes the first emission of all favourites and picks the matching
                    // row.
                    if (isEmpty()) {
                        addAll(favoriteIds.mapNotNull { id ->
                            val fav = favoriteDao.getAllFavorites(profileManager.getActiveProfileKey(), "series").first().find { it.mediaId == id }
                            fav?.toMediaItem()
                        })
                    }
                    if (favoriteIds.isNotEmpty()) {
                        // Cached catalogue entries whose id is a favourite are added whenever any
                        // favourites exist. Nothing is added while the catalogue is still null.
                        addAll(seriesList?.filter { it.seriesId in favoriteIds }?.mapNotNull { it.toMediaItem() } ?: emptySet())
                    }
                }.distinctBy { it.id }
                
                uiStateFlow.update { 
                    it.copy(
                        isLoadingItems = false,
                        favoriteIds = favoriteIds,
                        categoryItems = data
                    )
                }
            }
            return
        }

        // This launch is stored in categoryJob.
        categoryJob = viewModelScope.launch(Dispatchers.IO) {
            // Any other category loads that category's series by its id and re-reads the favourite
            // ids on each load. A failure only clears the loading flag, which leaves the list
            // empty.
            seriesRepository.getSeries(category.id).onSuccess { series ->
                val favoriteIds = favoriteDao.getFavoriteIds(
                    profileManager.getActiveProfileKey(),
                    "series"
                ).toSet()
                uiStateFlow.update { 
                    it.copy(
                        isLoadingItems = false,
                        favoriteIds = favoriteIds,
                        categoryItems = series.map { it.toMediaItem() }
                    )
                }
            }.onFailure {
                uiStateFlow.update { it.copy(isLoadingItems = false) }
            }
        }
    }

    /**
     * Selects the season whose episodes the details show, by its key in the series info's episode
     * map (CategoryActionHandler's string selection; the state's one string selection).
     */
    fun updateSelectedCategory(seasonKey: String) {
        uiStateFlow.update { it.copy(selectedSeasonKey = seasonKey) }
    }
}
