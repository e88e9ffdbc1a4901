package app.iptv

import com.zaldetra.iptv.data.model.XtreamLiveStream

/** The stream-URL screen's state: the live streams loaded for the session, loading, and the last error. */
data class StreamUrlUiState(
    val streams: List<XtreamLiveStream> = emptyList(),
    val isLoading: Boolean = true,
    val error: String? = null
)
