/*
 * Polls an ExoPlayer every 5 s while a stream is selected, and restarts playback that stalls. A
 * player that is ready but paused is resumed when enabledFlag is set. Buffering counts ticks
 * toward a limit that grows with restartCount and replays the channel with a growing back-off,
 * giving up for 30 s after five restarts. A playing position that stays put for three ticks
 * replays the channel too. The loop returns once selectedStreamId is null.
 */
package app.iptv

import android.util.Log
import androidx.compose.runtime.MutableState as MutableState2
import androidx.media3.exoplayer.ExoPlayer
import com.zaldetra.iptv.domain.model.LiveChannel
import kotlinx.coroutines.delay
import app.iptv.LiveTvScreenKt.buildMediaItem

internal class StreamWatchdog(private val player: ExoPlayer, private val resolver: PlaybackResolver, private val selectedStreamId: MutableState2<String?>, private val enabledFlag: MutableState2<Boolean>, private val switching: MutableState2<Boolean>, private val restartCount: MutableState2<Int>, private val givenUp: MutableState2<Boolean>, private val loadingFlag: MutableState2<Boolean>, private val channelList: MutableState2<List<LiveChannel>>, private val serverLabel: MutableState2<String>) {
    suspend fun watch() {
        var lastPosition = 0L
        var freezeCount = 0
        var bufferingStuckTime = 0
        while (true) {
            if (selectedStreamId.value != null) {
                delay(5000L)
                val currentMs = player.currentPosition
                val isPlayingNow = player.isPlaying
                val playbackState = player.playbackState
                // State 3 is ExoPlayer's STATE_READY, and the 2 below is STATE_BUFFERING.
                if (enabledFlag.value && playbackState == 3 && !isPlayingNow) {
                    player.play()
                    freezeCount = 0
                    bufferingStuckTime = 0
                } else if (playbackState == 2) {
                    // Buffering is expected during a channel switch, so the stuck counter is reset
                    // rather than advanced.
                    if (switching.value) {
                        bufferingStuckTime = 0
                        lastPosition = currentMs
                    } else {
                        bufferingStuckTime++
                        // Allowed buffering checks grow with each restart, capped at 24.
                        var maxBuffering = ((restartCount.value * 2) + 4)
                        if (maxBuffering > 24) maxBuffering = 24
                        restartCount.value
                        // With restartCount 0 this fires after 4 buffering ticks (about 20 s).
                        // With restartCount 4 it fires after 12 ticks (about 60 s).
                        if (bufferingStuckTime >= maxBuffering) {
                            // After five restarts the watchdog marks givenUp, clears loading and
                            // waits 30 s. retryFinal then resets the count and replays once.
                            if (restartCount.value >= 5) {
                                Log.e("BMC-Watchdog", "Stream mort dupa " + restartCount.value + " restart-uri. Renunt.")
                                givenUp.value = true
                                loadingFlag.value = false
                                delay(30000L)
                                retryFinal()
                                freezeCount = 0
                                bufferingStuckTime = 0
                                lastPosition = 0L
                            } else {
                                Log.w("BMC-Watchdog", "Buffering blocat >" + (maxBuffering * 5) + "s, restart #" + (restartCount.value + 1))
                                findChannel()?.let { playChannel(it) }
                                restartCount.value++
                                var delayMs = (restartCount.value - 1) * 5000L
                                if (delayMs > 0) delay(delayMs)
                                freezeCount = 0
                                bufferingStuckTime = 0
                                lastPosition = currentMs
                            }
                        } else {
                            lastPosition = currentMs
                        }
                    }
                } else {
                    // A frozen picture means playing with a non-zero position unchanged since the
                    // last tick. A position of 0 never counts, and this path leaves restartCount
                    // alone.
                    if (isPlayingNow && currentMs > 0 && currentMs == lastPosition) {
                        freezeCount++
                        if (freezeCount >= 3) {
                            Log.w("BMC-Watchdog", "Freeze detectat >15s, restart stream")
                            findChannel()?.let { playChannel(it) }
                            freezeCount = 0
                        }
                    } else {
                        freezeCount = 0
                    }
                    bufferingStuckTime = 0
                    lastPosition = currentMs
                }
            } else {
                return
            }
        }
    }

    private fun retryFinal() {
        // If the selected stream is gone from the channel list, nothing is reset and givenUp stays
        // true.
        val channel = findChannel() ?: return
        Log.w("BMC-Watchdog", "Retry final dupa 30s...")
        restartCount.value = 0
        givenUp.value = false
        loadingFlag.value = true
        playChannel(channel)
    }

    private fun findChannel(): LiveChannel? {
        return channelList.value.firstOrNull { it.streamId == selectedStreamId.value }
    }

    /**
     * Stops and clears the player before setting the freshly built live URL, then seeks to the
     * default position with playWhenReady on.
     */
    private fun playChannel(channel: LiveChannel) {
        val streamUrl = resolver.buildLiveStreamUrl(channel.streamId, serverLabel.value)
        player.stop()
        player.clearMediaItems()
        player.setMediaItem(buildMediaItem(streamUrl))
        player.prepare()
        player.seekToDefaultPosition()
        player.playWhenReady = true
    }
}
