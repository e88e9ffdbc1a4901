package app.iptv

import com.zaldetra.iptv.network.WatchEventManager
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.LinkedHashMap
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import androidx.lifecycle.viewModelScope
import com.zaldetra.iptv.data.model.XtreamEpgEntry
import com.zaldetra.iptv.domain.model.LiveCategory
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import androidx.lifecycle.ViewModel as BaseViewModel

@OptIn(ExperimentalCoroutinesApi::class)
@HiltViewModel
class PlaybackResolver @Inject constructor(
    val liveRepository: LiveChannelRepository,
    val favoritesRepository: FavoriteRepository,
    val apiService: ApiService,
    val credentialsManager: CredentialsManager,
    val watchEventManager: WatchEventManager,
    streamTokenResolver: StreamTokenResolver
) : BaseViewModel(), UrlResolver {

    /**
     * Zero means no live watch session is running; reportWatchEnd only reports a positive value.
     */
    var watchStartedAt: Long = 0L
    var loadJob: Job? = null
    var _selectedContentToken: String = ""
    var _selectedContentName: String = ""

    val _selectedChannel = MutableStateFlow<ChannelEntity?>(null)
    val selectedChannel = _selectedChannel.asStateFlow()
    val categories = CategoriesFlow(2, MappedFlow(liveRepository.channelDao.getAllCategories(), liveRepository, 2))
    val selectedChannelUpdates = _selectedChannel.transformLatest { channel -> emit(channel) }
    val _channels = MutableStateFlow<List<ChannelEntity>>(emptyList())
    val channels = _channels.asStateFlow()
    val _isLoading = MutableStateFlow(false)
    val isLoading = _isLoading.asStateFlow()
    val streamUrls = LinkedHashMap<String, String>()
    val _isRefreshing = MutableStateFlow(false)
    val isRefreshing = _isRefreshing.asStateFlow()

    /** Whether the selected channel is a favourite (FavoriteStateLoader sets it, LiveChannelFavoriteToggle flips it). */
    val favoriteState = MutableStateFlow(false)
    /** The favourite flag under the name FavoriteStateLoader writes. */
    val stateFlow get() = favoriteState

    val _epg = MutableStateFlow<List<XtreamEpgEntry>>(emptyList())
    val _epgLoading = MutableStateFlow(false)
    var epgJob: Job? = null

    /**
     * The categories as the live TV screen collects them: [categories], held from the screen's first call for as long
     * as the view model lives.
     */
    private val categoryList: StateFlow<List<LiveCategory>> by lazy { categories.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList()) }

    /** The live TV screen's names for the view model's state. */
    fun categories(): StateFlow<List<LiveCategory>> = categoryList
    fun channels(): StateFlow<List<ChannelEntity>> = channels
    fun loadState(): StateFlow<Boolean> = isLoading
    fun epg(): StateFlow<List<XtreamEpgEntry>> = _epg.asStateFlow()
    fun epgLoading(): StateFlow<Boolean> = _epgLoading.asStateFlow()
    fun favorite(): StateFlow<Boolean> = favoriteState.asStateFlow()

    /** The pending channel dialog's message: the name of the channel the view model has selected. */
    fun dialogMessage(): String = _selectedChannel.value?.name ?: ""

    /** A category chosen: its channels replace the list, and follow the stored channels from then on. */
    fun selectCategory(categoryId: String) {
        loadJob?.cancel()
        _channels.value = emptyList()
        _isLoading.value = true
        loadJob = viewModelScope.launch {
            liveRepository.getChannelsByCategory(categoryId).collect {
                _channels.value = it
                _isLoading.value = false
            }
        }
    }

    /**
     * A channel selected: it becomes the view model's channel, its programmes load from the server
     * (ApiService.getEpgOrFallback, empty when there are none) and its favourite flag is read (FavoriteStateLoader).
     */
    fun selectChannel(channel: ChannelEntity) {
        _selectedChannel.value = channel
        epgJob?.cancel()
        _epg.value = emptyList()
        _epgLoading.value = true
        epgJob = viewModelScope.launch {
            FavoriteStateLoader(this@PlaybackResolver, channel.streamId)
            val password = credentialsManager.preferences().getString("password", "") ?: ""
            _epg.value = apiService.getEpgOrFallback(credentialsManager.serverUrl(), credentialsManager.username(), password, channel.streamId)
            _epgLoading.value = false
        }
    }

    /** The favourites repository under the name the favourite toggle reads. */
    val favoriteRepository: FavoriteRepository get() = favoritesRepository

    val streamFormat: String
        get() = credentialsManager.streamFormat()

    /**
     * For example, streamId "42" with extension "ts" gives
     * "<server>/live/<user>/<password>/42.ts"; a missing password leaves that segment empty.
     */
    fun buildLiveStreamUrl(streamId: String, extension: String): String {
        val serverUrl = credentialsManager.serverUrl()
        val username = credentialsManager.username()
        val password = credentialsManager.preferences().getString("password", "") ?: ""
        return "$serverUrl/live/$username/$password/$streamId.$extension"
    }

    /**
     * Reports the running live watch session, if any, and resets it.
     */
    override fun reportWatchEnd() {
        // The session is reported before its fields are reset, so a second call does nothing.
        val startedAt = watchStartedAt
        if (startedAt > 0L) {
            watchEventManager.reportWatchEvent(startedAt, "live", _selectedContentToken, _selectedContentName)
            _selectedContentName = ""
            watchStartedAt = 0L
            _selectedContentToken = ""
        }
    }

    /**
     * A session still running when the view model is cleared is reported here.
     */
    public override fun onCleared() {
        reportWatchEnd()
    }

    companion object
}

/** The live TV view model under the name FavoriteStateLoader gives it: it holds the heart's state. */
typealias LocalPlayerStateHolder = PlaybackResolver
