/*
 * Holds the live-TV screen state: the channel list narrowed by a search query, loading and error
 * flags, the chosen channel, the chosen archive day and that day's EPG. Private MutableStateFlows
 * are merged into uiState, which runs only while collected and for 5 seconds after the last
 * collector leaves. The init block refreshes the channels once on the IO dispatcher. selectChannel
 * and selectDay share epgJob and cancel the previous EPG load before starting one.
 * buildArchiveUrl, selectDay and selectChannel read the session from credentialsManager at each
 * call.
 */
package app.iptv

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zaldetra.iptv.domain.model.LiveChannel
import com.zaldetra.iptv.domain.model.UserSession

import dagger.hilt.android.lifecycle.HiltViewModel

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow

@HiltViewModel
/** Manage live channel playback state and archive (catch-up) link resolution. */
class LiveTvViewModel @Inject constructor(
    internal val liveRepository: LiveChannelRepository,
    private val credentialsManager: CredentialsManager,
    internal val apiService: ApiService
) : ViewModel() {

    /**
     * The query feeds uiState twice: debounced for filtering and raw for the searchQuery field, so
     * typed text shows at once while filtering waits 300 ms.
     */
    private val searchQueryState = kotlinx.coroutines.flow.MutableStateFlow("")
    /**
     * Starts true so the screen shows loading until the init refresh finishes, whether it succeeds
     * or fails.
     */
    private val isLoadingState = kotlinx.coroutines.flow.MutableStateFlow(true)
    internal val errorState = kotlinx.coroutines.flow.MutableStateFlow<String?>(null)
    /** The loading flag under the name the retry (connectionRetryCoroutine) writes. */
    internal val isLoading get() = isLoadingState
    /** The EPG refresh flag under the name [EpgDayLoader] writes. */
    internal val isRefreshing get() = isRefreshingState
    /** The channels' source under the name the archive's channel search (archiveChannels) reads. */
    internal val channelRepository get() = liveRepository

    /**
     * Null until a channel or a day is chosen.
     */
    @JvmField val selectedDayState = kotlinx.coroutines.flow.MutableStateFlow<DateOption?>(null)
    @JvmField val epgState = kotlinx.coroutines.flow.MutableStateFlow<List<EpgListing>>(emptyList())
    private val isRefreshingState = kotlinx.coroutines.flow.MutableStateFlow(false)
    /**
     * The last EPG load started, kept so the next selection can cancel it.
     */
    private var epgJob: Job? = null

    @JvmField val selectedChannel: kotlinx.coroutines.flow.MutableStateFlow<LiveChannel?> = kotlinx.coroutines.flow.MutableStateFlow<LiveChannel?>(null)

    /**
     * flatMapLatest restarts the filter on each debounced query and drops the mapping for the
     * previous one. With query "sport", a channel matches if its name or its categoryName contains
     * it in any letter case; a channel with a null categoryName can match only by name.
     */
    @Suppress("UNCHECKED_CAST")
    val uiState: StateFlow<ChannelsUiState> = combineTransform<Any?, ChannelsUiState>(
        searchQueryState.debounce(300).flatMapLatest { query ->
            liveRepository.cachedChannels.map { baseChannels ->
                if (query.isBlank()) {
                    // A blank query (empty or only spaces) keeps every cached channel.
                    baseChannels
                } else {
                    val filtered = baseChannels.filter { channel ->
                        channel.name.contains(query, ignoreCase = true) ||
                                channel.categoryName?.contains(query, ignoreCase = true) == true
                    }
                    filtered
                }
            }
        },
        isLoadingState,
        errorState,
        searchQueryState,
        selectedChannel,
        selectedDayState,
        epgState,
        isRefreshingState,
        // The state from the eight values: SuspendEmitter's mode 0, the combine's compiled body.
        transform = SuspendEmitter(3, null, 0) as suspend FlowCollector<ChannelsUiState>.(Array<Any?>) -> Unit
    ).stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5_000),
        initialValue = ChannelsUiState(
            channels       = emptyList(),
            isLoading      = true,
            error          = null,
            searchQuery    = "",
            selectedChannel = null,
            selectedDay    = null,
            epgListings    = emptyList(),
            isRefreshing   = false
        )
    )

    /**
     * Runs once per view model; a failure with no message is stored as "Failed to load".
     */
    init {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                liveRepository.refreshChannels()
            } catch (e: Exception) {
                errorState.value = e.message ?: "Failed to load"
            } finally {
                isLoadingState.value = false
            }
        }
    }

    /** Build the catch-up URL starting at [startUtc] and lasting [duration]. */
    fun buildArchiveUrl(streamId: String, duration: Int, startUtc: Long): String {
        // With no session the caller gets an empty string instead of a URL.
        val session = credentialsManager.getSession() ?: return ""
        return buildString {
            append(session.serverUrl)
            append("/live/")
            append(session.username)
            append("/")
            append(session.password)
            append("/")
            append(streamId)
            append(".m3u8?utc=")
            append(startUtc)
            // lutc is the end of the window: startUtc 1000 and duration 3600 give
            // utc=1000&lutc=4600.
            append("&lutc=")
            append(duration + startUtc)
        }
    }

    /** The full EPG of [streamId] for the session, as [EpgDayLoader] reads it. */
    internal suspend fun getEpg(session: UserSession, streamId: String) =
        apiService.getEpgOrFallback(session.serverUrl, session.username, session.password, streamId)

    /** Shows [day] of the selected channel's archive ([EpgDayLoader]); without a channel or a session only the day is kept. */
    fun selectDay(day: DateOption) {
        // The day is stored before the channel and session checks, so it stays selected even when
        // no load starts.
        selectedDayState.value = day
        val channel = selectedChannel.value ?: return
        val session = credentialsManager.getSession() ?: return
        epgJob?.cancel()
        epgJob = viewModelScope.launch { EpgDayLoader(this@LiveTvViewModel, session, channel.streamId, day.value)() }
    }

    /**
     * Only stores the query; the 300 ms debounce and the filtering happen in uiState.
     */
    fun setSearchQuery(query: String) {
        searchQueryState.value = query
    }

    /** The channel search as SearchChannelsTask calls it: the query the channel list is narrowed by. */
    fun search(query: String) = setSearchQuery(query)

    fun selectChannel(channel: LiveChannel) {
        selectedChannel.value = channel
        epgJob?.cancel()

        // The archive length is at least 7 days: 3 becomes 7, while 14 stays 14.
        val archiveDays = channel.tvArchiveDuration.takeIf { it >= 7 } ?: 7
        val dayOptions = buildDayOptions(archiveDays)
        // The first option is today (offset 0).
        val defaultDay = dayOptions.firstOrNull()

        if (defaultDay != null) {
            selectedDayState.value = defaultDay
            val streamId = channel.streamId
            val dateValue = defaultDay.value
            // Without a session the day is still selected but no EPG load is started.
            val session = credentialsManager.getSession()
            if (session != null) {
                // Each selection cancels the previous load, so a slower earlier reply does not
                // overwrite the EPG of a later channel.
                epgJob = viewModelScope.launch(Dispatchers.IO) {
                    epgState.value = apiService.getEpgForDay(
                        session.serverUrl,
                        session.username,
                        session.password,
                        streamId,
                        dateValue
                    )
                }
            }
        } else {
            selectedDayState.value = null
            epgState.value = emptyList()
        }
    }

    companion object {
        /**
         * Returns one DateOption per day, counting back from today. The value is "yyyy-MM-dd". The
         * label is Today, then Yesterday (Azi and Ieri when the default locale's language is ro),
         * then "dd MMM" for older days. A count below 1 becomes 1. For example, 3 gives today,
         * yesterday and the day before.
         */
        fun buildDayOptions(days: Int): ArrayList<DateOption> {
            val labels = ArrayList<DateOption>()
            val safeDays = if (days < 1) 1 else days
            val formatter = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            val isRomanian = Locale.getDefault().language == "ro"
            for (offset in 0 until safeDays) {
                // A fresh Calendar per pass, so each offset is subtracted from now rather than
                // piling up.
                val calendar = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, -offset) }
                val label = when (offset) {
                    0 -> if (isRomanian) "Azi" else "Today"
                    1 -> if (isRomanian) "Ieri" else "Yesterday"
                    else -> SimpleDateFormat("dd MMM", Locale.getDefault()).format(calendar.time)
                }
                val value = formatter.format(calendar.time)
                labels.add(DateOption(value, label))
            }
            return labels
        }
    }
}
