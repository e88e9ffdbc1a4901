package app.iptv

import com.zaldetra.iptv.domain.model.LiveChannel

/**
 * Flips the local favourite flag after the repository call instead of reading it back, so it
 * relies on the toggle having succeeded.
 */
suspend fun PlaybackResolver.LiveChannelFavoriteToggle(channel: LiveChannel) {
    this.favoriteRepository.toggleFavorite(
        channel.streamId,
        "livetv",
        channel.name,
        channel.streamIcon,
    )
    val state = this.favoriteState
    state.value = !state.value
}
