package app.iptv

import androidx.media3.exoplayer.ExoPlayer
import com.zaldetra.iptv.domain.model.LiveChannel
import okhttp3.OkHttpClient

/**
 * The live TV screen's play handler. The channel that is playing already ([streamId]'s) goes full screen instead (OK
 * on the playing channel). Any other: the running watch session is reported and a new one starts for [channel]; the
 * error, retry, badge and server state goes back to a first attempt on the account's server with the country's
 * format (the failed servers are just that server, as LivePlayerController.failover resets them); a new attempt
 * number makes the earlier listener stand down; then the player replaces its item with the channel's live URL
 * (PlaybackResolver.buildLiveStreamUrl) and plays it.
 */
class ChannelPlayer(
    @JvmField val viewModel: PlaybackResolver,
    @JvmField val player: ExoPlayer,
    @JvmField val httpClient: OkHttpClient,
    @JvmField val lastSwitchTime: MutableValue,
    @JvmField val errorMessage: MutableValue,
    @JvmField val buffering: MutableValue,
    @JvmField val errorCount: MutableValue,
    @JvmField val unavailable: MutableValue,
    @JvmField val serverIndex: MutableValue,
    @JvmField val streamFormat: MutableValue,
    @JvmField val serverLabel: MutableValue,
    @JvmField val fallbackUrls: MutableValue,
    @JvmField val attemptIndex: MutableValue,
    @JvmField val streamId: MutableValue,
    @JvmField val fullscreen: MutableValue,
    @JvmField val playing: MutableValue,
) : ClickHandler {
    override fun invoke(value: Any?): Any? {
        val channel = value as LiveChannel
        if (channel.streamId == LiveTvScreenKt.getSelectedStreamId(streamId)) {
            LiveTvScreenKt.setFlag(fullscreen, true)
            return Unit
        }
        viewModel.reportWatchEnd()
        viewModel.watchStartedAt = System.currentTimeMillis()
        viewModel._selectedContentToken = channel.streamId
        viewModel._selectedContentName = channel.name
        lastSwitchTime.setValue(System.currentTimeMillis())
        errorMessage.setValue(null)
        errorCount.setValue(0)
        LiveTvScreenKt.setFlag(unavailable, false)
        serverIndex.setValue(0)
        val extension = LiveTvScreenKt.getStreamType(streamFormat)
        serverLabel.setValue(extension)
        fallbackUrls.setValue(setOf(viewModel.credentialsManager.serverUrl()))
        attemptIndex.setValue(LiveTvScreenKt.getCurrentIndex(attemptIndex) + 1)
        streamId.setValue(channel.streamId)
        LiveTvScreenKt.setFlag(playing, false)
        LiveTvScreenKt.setFlag(buffering, true)
        val url = viewModel.buildLiveStreamUrl(channel.streamId, extension)
        player.stop()
        player.clearMediaItems()
        player.setMediaItem(LiveTvScreenKt.buildMediaItem(url))
        player.prepare()
        player.seekToDefaultPosition()
        player.playWhenReady = true
        return Unit
    }
}
