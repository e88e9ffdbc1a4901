package app.iptv

import com.zaldetra.iptv.data.model.XtreamLiveStream
import com.zaldetra.iptv.domain.model.LiveChannel

/** The stream-URL screen's state: the live streams loaded for the session, loading, and the last error. */
data class StreamUrlUiState(
    val streams: List<XtreamLiveStream> = emptyList(),
    val isLoading: Boolean = true,
    val error: String? = null
)

/** The radio channels' list state, as LiveChannelLoader writes it. */
data class LiveChannelsUiState(
    val items: List<LiveChannel> = emptyList(),
    val isLoading: Boolean = false,
    val error: String? = null
)
