package app.iptv

import android.content.Intent
import android.os.Looper
import com.zaldetra.iptv.data.local.AppDatabase
import com.zaldetra.iptv.data.local.entity.PlaybackProgressEntity
import com.zaldetra.iptv.ui.player.VodPlayerActivity
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import red.code.bmc.R

/** The VOD player's screen (PlayerScreenContent2) on the demo account's movie (a 2 s clip), driven as a user does. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "+w960dp-h540dp-land-xhdpi")
@RunWith(RobolectricTestRunner::class)
class VodPlayerTest {
    private val context get() = RuntimeEnvironment.getApplication()
    private val credentials by lazy { CredentialsManager(context) }
    private lateinit var standIns: StandIns
    private val opened = OpenedActivities()

    @Before
    fun setUp() {
        standIns = StandIns(context, credentials)
    }

    @After
    fun tearDown() {
        opened.close()
        shadowOf(Looper.getMainLooper()).idle()
        standIns.stop()
    }

    /** Controls: pause shows the selection bar and the item's badge, 30 s back seeks to the start, BACK opens the menu. */
    @Test
    fun movieControlsPauseSeekAndOpenTheMenu() {
        val (activity, screen) = open()
        val player = playFor(activity, 300)
        screen.tap(context.getString(R.string.player_pause))
        screen.waitFor(600)
        assertFalse(player.playWhenReady)
        val texts = screen.texts()
        assertTrue(texts.toString(), texts.containsAll(listOf(context.getString(R.string.play), "Info", "−30 s", "+30 s")))
        // The title, and the badge's on the first entry.
        assertEquals(texts.toString(), 2, texts.count { it == "Stub Chase" })
        screen.tap("−30 s")
        screen.waitFor(600)
        assertEquals(0L, player.currentPosition)

        activity.onBackPressedDispatcher.onBackPressed()
        screen.waitFor(100)
        assertTrue(screen.texts().containsAll(listOf(context.getString(R.string.player_from_start), context.getString(R.string.player_exit))))
        screen.screenshot("vod-player-menu")
        screen.tap(context.getString(R.string.player_close))
        screen.waitFor(100)
        assertFalse(context.getString(R.string.player_exit) in screen.texts())
        screen.tap(context.getString(R.string.play))
        screen.waitFor(100)
        assertTrue(player.playWhenReady)
    }

    /** While playing (an archive's hour), the controls hide after 3.5 s for the full-screen video; a tap brings them back. */
    @Test
    fun controlsHideWhilePlayingAndComeBack() {
        val start = System.currentTimeMillis() / 1000 - 7200
        val url = "${standIns.server.baseUrl()}/live/demo/demo123/101.m3u8?utc=$start&lutc=${start + 3600}"
        val intent = Intent(context, VodPlayerActivity::class.java)
            .putExtra("stream_id", "101").putExtra("media_type", "catchup").putExtra("stream_url", url).putExtra("title", "Stub News One")
        val activity = opened.build(VodPlayerActivity::class.java, intent).setup().get()
        val screen = ComposeScreen(activity)
        screen.waitFor(1000)
        assertTrue(context.getString(R.string.player_pause) in screen.texts())
        repeat(8) { screen.waitFor(500) }
        assertEquals(emptyList<String>(), screen.texts())
        screen.tap(context.getString(R.string.player_show_controls))
        screen.waitFor(200)
        assertTrue(screen.texts().containsAll(listOf("Stub News One", context.getString(R.string.player_pause))))
    }

    /** Progress: leaving saves the position, opening the movie again resumes there, and "from the start" drops it. */
    @Test
    fun leavingSavesThePositionThatResumesUntilFromTheStart() {
        val (activity, screen) = open()
        playFor(activity, 500)
        screen.tap(context.getString(R.string.player_pause))
        screen.waitFor(100)
        activity.onBackPressedDispatcher.onBackPressed()
        screen.waitFor(100)
        screen.tap(context.getString(R.string.player_exit))
        assertTrue(activity.isFinishing)
        opened.close()
        val saved = progress()!!
        assertTrue(saved.toString(), saved.positionMs >= 500L && saved.positionMs < saved.durationMs)

        val (again, screen2) = open()
        val resumed = again.viewModel.playerManager.player!!
        assertTrue("${resumed.currentPosition}", resumed.currentPosition >= saved.positionMs)
        again.onBackPressedDispatcher.onBackPressed()
        screen2.waitFor(100)
        screen2.tap(context.getString(R.string.player_from_start))
        val end = System.currentTimeMillis() + 10_000
        while (again.viewModel.playerManager.player === resumed && System.currentTimeMillis() < end) screen2.waitFor(20)
        assertTrue(again.viewModel.playerManager.player!!.currentPosition < saved.positionMs)
        screen2.waitFor(300)
        // Its video shows in the screen.
        assertSame(again.viewModel.playerManager.player, again.binding.playerView.player)
        assertNull(progress())
    }

    /** An episode left keeps its series in the saved progress, by which continue watching finds the series. */
    @Test
    fun leavingAnEpisodeKeepsItsSeries() {
        val (activity, screen) = open("300201", "3001")
        playFor(activity, 500)
        screen.tap(context.getString(R.string.player_pause))
        activity.onBackPressedDispatcher.onBackPressed()
        screen.waitFor(100)
        screen.tap(context.getString(R.string.player_exit))
        opened.close()
        // Any later save has landed.
        Thread.sleep(300)
        assertEquals("3001", progress("300201")!!.parentId)
    }

    /** The next episode played, a recreated screen (a rotation) goes on with it, not with the one it was opened at. */
    @Test
    fun theNextEpisodeStaysThroughARecreation() {
        val (activity, screen) = open("300201", "3001", next = "300202")
        activity.playNextEpisode()
        screen.waitFor(500)
        val afterNext = activity.nextStreamId
        val recreated = opened.last.recreate().get() as VodPlayerActivity
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertEquals("300202", recreated.streamId)
        assertEquals(afterNext, recreated.nextStreamId)
        assertEquals("300202", (recreated.currentItem.value as com.zaldetra.iptv.data.model.MediaItem).id)
    }

    /** The movie's player (or [seriesId]'s episode [streamId]'s, before [next]) opened as its tab opens it, once its view model is ready. */
    private fun open(streamId: String = "2001", seriesId: String? = null, next: String? = null): Pair<VodPlayerActivity, ComposeScreen> {
        val intent = Intent(context, VodPlayerActivity::class.java)
            .putExtra("stream_id", streamId).putExtra("media_type", if (seriesId == null) "movie" else "series")
            .putExtra("extension", "mp4").putExtra("title", "Stub Chase").putExtra("series_id", seriesId)
            .putExtra("next_stream_id", next).putExtra("next_extension", "mp4")
        val activity = opened.build(VodPlayerActivity::class.java, intent).setup().get()
        val end = System.currentTimeMillis() + 10_000
        while (activity.viewModel.uiState.value != UiState.Ready && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
        return activity to ComposeScreen(activity)
    }

    /** The player once it has played [millis] of the clip. */
    private fun playFor(activity: VodPlayerActivity, millis: Long): androidx.media3.exoplayer.ExoPlayer {
        val player = activity.viewModel.playerManager.player!!
        val end = System.currentTimeMillis() + 10_000
        while (player.currentPosition < millis && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(10)
        }
        return player
    }

    private fun progress(id: String = "2001"): PlaybackProgressEntity? {
        val db = RoomBuilder.databaseBuilder(context, AppDatabase::class.java, "bmc_iptv_db").build()
        return runBlocking { db.playbackProgressDao().getProgress(id, credentials.currentUserId()) }.also { db.close() }
    }
}
