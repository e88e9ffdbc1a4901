/*
 * Coroutine body that flips a live channel's favourite entry in the resolver's favourite
 * repository, then inverts the resolver's favoriteState flag.
 */
package app.iptv

import com.zaldetra.iptv.domain.model.LiveChannel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class LiveChannelFavoriteToggle(
    private val resolver: PlaybackResolver,
    private val channel: LiveChannel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = with(resolver) {
    this.favoriteRepository.toggleFavorite(
        channel.streamId,
        "livetv",
        channel.name,
        channel.streamIcon,
    )
    // The flag is inverted rather than read back from the repository, so it matches the stored
    // state only if the two agreed before the toggle.
    val state = this.favoriteState
    state.value = !state.value
    }
}
