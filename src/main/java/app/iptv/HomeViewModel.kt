/*
 * Holds home-screen state in two state flows and fills them from repositories on the IO
 * dispatcher. On construction, init starts movie and series loading through LoadMoviesWork and
 * LoadSeriesWork and loads the live categories once. It loads them again each time the active
 * profile id flow emits a non-null id. loadCategories keeps the categories whose name contains
 * "ROMANIA-", renames them, and stores them in selectionStateFlow together with the channels of
 * the selected category. loadLiveChannels refreshes only the channels. Navigation events go out
 * through a shared flow that replays the latest one.
 */
package app.iptv

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zaldetra.iptv.data.local.dao.PlaybackProgressDao
import com.zaldetra.iptv.domain.model.LiveCategory
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class HomeViewModel @Inject constructor(
    @ApplicationContext context: Context,
    internal val liveRepository: LiveChannelRepository,
    internal val moviesRepository: VodMovieRepository,
    internal val seriesRepository: SeriesRepository,
    internal val credentialsManager: CredentialsManager,
    internal val playbackProgressDao: PlaybackProgressDao,
    internal val profileManager: ProfileManager,
    internal val previewChannelHelper: TvChannelBrowser,
    internal val movieCache: MovieCache
) : ViewModel() {

    internal val TAG = "HomeViewModel"

    /**
     * The initial state is passed positionally in HomeUiState's constructor order: two flags,
     * eight empty lists, -1L and null.
     */
    internal val categoryStateFlow = MutableStateFlow(
        HomeUiState(
            true, false,
            emptyList(), emptyList(), emptyList(), emptyList(),
            emptyList(), emptyList(), emptyList(), emptyList(),
            -1L, null
        )
    )
    val categoryState: StateFlow<HomeUiState> = categoryStateFlow.asStateFlow()

    /**
     * With replay 1, a collector that subscribes late still gets the most recent event, and each
     * new subscription gets it again. An emitter suspends only while a subscriber has not yet
     * consumed the buffered event.
     */
    internal val eventChannel = MutableSharedFlow<NavigationEvent>(
        replay = 1,
        extraBufferCapacity = 0,
        onBufferOverflow = BufferOverflow.SUSPEND
    )
    val events: SharedFlow<NavigationEvent> = eventChannel.asSharedFlow()

    /**
     * Selection starts at category index 0 with no categories and no channels.
     */
    internal val selectionStateFlow = MutableStateFlow(
        LiveTvWidgetState(
            emptyList<Any?>(), 0, emptyList<Any?>(), true
        )
    )
    val selectionState: StateFlow<LiveTvWidgetState> = selectionStateFlow.asStateFlow()

    init {
        viewModelScope.launch(Dispatchers.IO, block = LoadMoviesWork(this))
        viewModelScope.launch(Dispatchers.IO, block = LoadSeriesWork(this))
        viewModelScope.launch(Dispatchers.IO) {
            loadCategories()
        }
        viewModelScope.launch(Dispatchers.IO) {
            coroutineScope {
                launch {
                    // collectLatest cancels a reload that is still running when a newer profile id
                    // arrives, and null ids trigger nothing.
                    profileManager.getActiveProfileIdFlow().collectLatest {
                        if (it != null) {
                            loadCategories()
                        }
                    }
                }
            }
        }
    }

    // Keeps only the "ROMANIA-" categories and loads the channels of the selected one.
    internal suspend fun loadCategories() {
        // firstOrNull reads only the first emission, so this is a one-shot read, not a
        // subscription. A flow that ends without emitting yields an empty list.
        val allCats = liveRepository.getAllCategories().firstOrNull() ?: emptyList()
        val categories = allCats
            .filter { it.categoryName.contains("ROMANIA-", ignoreCase = true) }
            .map {
                // Example: "romania-  Show Plus " has the prefix removed and is trimmed to "Show
                // Plus", then becomes "Sport Plus". Every case-insensitive "show" in the name is
                // replaced.
                var name = it.categoryName.replace("ROMANIA-", "", ignoreCase = true).trim()
                if (name.contains("Show", ignoreCase = true)) {
                    name = name.replace("Show", "Sport", ignoreCase = true)
                }
                LiveCategory(it.categoryId, name)
            }

        // Clamps the stored index into range. For example, index 5 with 3 categories becomes 2.
        // With no categories the range is 0..0, getOrNull then returns null and channels stays
        // empty.
        val index = selectionStateFlow.value.selectedCategoryIndex
            .coerceIn(0, (categories.size - 1).coerceAtLeast(0))
        val firstCat = categories.getOrNull(index)
        val channels = if (firstCat != null) {
            liveRepository.getChannelsByCategory(firstCat.categoryId).firstOrNull() ?: emptyList()
        } else emptyList()

        // The clamped index is not written back, so selectedCategoryIndex keeps its stored value.
        selectionStateFlow.update { it.copy(categories = categories, channels = channels) }
    }

    /** Reloads the channels of the selected live category (LiveTvLoader, once the categories are in). */
    internal suspend fun loadLiveChannels() {
        val state = selectionStateFlow.value
        // Returns without changing anything when the index is out of range or the element is not a
        // LiveCategory.
        val category = state.categories.getOrNull(state.selectedCategoryIndex) as? LiveCategory ?: return
        val channels = liveRepository.getChannelsByCategory(category.categoryId).firstOrNull() ?: emptyList()
        selectionStateFlow.update { it.copy(channels = channels) }
    }
}
