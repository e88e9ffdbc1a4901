/*
 * Declares the player's data types. UiState is sealed, so a when over it must cover Idle, Loading,
 * Error, Retry, Ready and Ended. Its objects are singletons, so PlaylistReady is the very same
 * instance as UiState.Ready. Each PlaybackItem gets its own empty triedServers list by default;
 * because that list is mutable and is a data-class field, adding a server changes the item's
 * equals and hashCode. ProgressTarget is a plain class, so two instances with the same key are not
 * equal.
 */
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

    /** The player is ready and shows the stream. */
    object Ready : UiState()

    /** Playback reached the end. */
    object Ended : UiState()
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

/** What PlaylistLoadJob plays from the start: the item's id and file extension, and whether it is a movie or an episode. */
data class PlaylistRequest(val itemId: String, val containerExtension: String, val source: PlaylistSource)

/**
 * The kind of item a PlaylistRequest names: a movie or a series episode.
 */
enum class PlaylistSource { MOVIES, SERIES }

/** PlaylistLoadJob's name for the ready state. */
typealias PlaylistReady = UiState.Ready

/** Whose progress row SaveProgressTask writes: the profile's data key. */
class ProgressTarget(val key: String)
