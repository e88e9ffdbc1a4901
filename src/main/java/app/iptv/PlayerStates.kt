package app.iptv

/** What the player plays: a live channel, a movie, a series episode, or a catch-up programme. */
enum class PlaybackType { LIVE, MOVIE, SERIES, CATCHUP }

/** The player screen's state. */
sealed class UiState {
    /** Nothing is playing. */
    object Idle : UiState()

    /** A stream is being opened. */
    object Loading : UiState()

    /** Playback failed; [message] is shown. */
    data class Error(val message: String) : UiState()

    /** Playback is retried; [attempt] counts the tries. */
    data class Retry(val attempt: Int) : UiState()
}

/** The item the player has open, with the servers already tried for it. */
data class PlaybackItem(
    val type: PlaybackType,
    val streamId: String,
    val containerExtension: String,
    val triedServers: MutableList<String> = mutableListOf()
)

/** The episode that follows another: its id, file extension and title. */
data class EpisodeRef(val id: String, val containerExtension: String, val displayName: String)
