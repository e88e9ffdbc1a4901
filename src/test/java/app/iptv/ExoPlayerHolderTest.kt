/*
 * Checks that ExoPlayerHolder picks the media source type from the stream URL's ending. An .m3u8
 * live URL must give an HLS source, and a .ts one a progressive source tagged with the MPEG-TS
 * MIME type. A local Xtream server on a free port supplies the host and is stopped after the test.
 */
package app.iptv

import androidx.media3.exoplayer.hls.HlsMediaSource
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.XtreamServer

/** The player holder picks the media source by the stream URL's extension. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ExoPlayerHolderTest {
    private val server = XtreamServer.start(0)

    @After
    fun tearDown() = server.stop()

    @Test
    fun liveStreamIsHlsForM3u8AndProgressiveMpegTsForTs() {
        val holder = ExoPlayerHolder(RuntimeEnvironment.getApplication(), OkHttpClient())
        val live = "http://127.0.0.1:${server.port()}/live/demo/demo123/101"

        assertTrue(holder.createMediaSource2("$live.m3u8") is HlsMediaSource)
        val ts = holder.createMediaSource2("$live.ts")
        assertTrue(ts is ProgressiveMediaSource)
        // The source type alone is not enough here: the media item must also carry the MPEG-TS
        // MIME type explicitly.
        assertEquals("video/mp2t", ts.mediaItem.localConfiguration!!.mimeType)
    }
}
