/*
 * Loads the live stream list and the radio list for the stored session, and builds live stream
 * URLs. The session is read once in init. If it is missing, both states get a "No credentials"
 * error and nothing loads. Otherwise two coroutines run side by side: LiveChannelLoader fills
 * seriesState, and an IO call fills streamUrlState. buildStreamUrl reads the session again on
 * every call.
 */
package app.iptv

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow

@HiltViewModel
class StreamUrlViewModel @Inject constructor(
    internal val apiService: ApiService,
    private val credentialsManager: CredentialsManager
) : ViewModel() {

    private val streamUrlState = kotlinx.coroutines.flow.MutableStateFlow(StreamUrlUiState())

    /**
     * A read-only view of streamUrlState.
     */
    val uiState: StateFlow<StreamUrlUiState> = streamUrlState.asStateFlow()

    /** The radio channels (LiveChannelLoader's list of the radio categories' streams). */
    internal val seriesState = MutableStateFlow(LiveChannelsUiState())

    /** The radio list as the radio screen collects it: [seriesState]. */
    val radioState: StateFlow<RadioUiState> get() = seriesState

    init {
        val session = credentialsManager.getSession()
        if (session == null) {
            streamUrlState.value = StreamUrlUiState(isLoading = false, error = "No credentials")
            seriesState.value = LiveChannelsUiState(error = "No credentials")
        } else {
            // The radio list: the streams of the radio categories (LiveChannelLoader).
            viewModelScope.launch { LiveChannelLoader(this@StreamUrlViewModel, session).load() }
            viewModelScope.launch(Dispatchers.IO) {
                try {
                    val streams = apiService.getLiveStreams(session.serverUrl, session.username, session.password)
                    // Positional arguments: the streams, isLoading false and no error.
                    streamUrlState.value = StreamUrlUiState(streams, false, null)
                } catch (e: Exception) {
                    // e.message can be null, so the error field can be null even on failure.
                    streamUrlState.value = StreamUrlUiState(isLoading = false, error = e.message)
                }
            }
        }
    }

    fun buildStreamUrl(streamId: String): String {
        // With no session the caller gets an empty string instead of a URL.
        val session = credentialsManager.getSession() ?: return ""
        return StreamUrls.liveUrl(session.serverUrl, session.username, session.password, streamId)
    }
}
