/*
 * Drives MainActivity on a 960×540 landscape screen against local Xtream, geo and DNS servers,
 * checking the home and TV archive tabs and the intents their taps send. The Xtream servers start
 * in the @Before method; the geo and DNS servers start when the test instance is built. Teardown
 * closes opened activities, drains the main looper, then stops the servers. A tapped item is
 * checked by popping the next started activity from the shadow application; only the archive test
 * also builds VodPlayerActivity from that intent and watches what it plays.
 */
package app.iptv

import android.os.Looper
import com.zaldetra.iptv.data.local.AppDatabase
import com.zaldetra.iptv.data.local.entity.PlaybackProgressEntity
import com.zaldetra.iptv.ui.main.MainActivity
import com.zaldetra.iptv.ui.player.PlayerActivity
import com.zaldetra.iptv.ui.player.VodPlayerActivity
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Locale
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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

/** The home and TV archive tabs of the main screen, on the demo account of the Xtream stand-in. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "+w960dp-h540dp-land-xhdpi")
@RunWith(RobolectricTestRunner::class)
class HomeArchiveTabsTest {
    /**
     * Read anew on each access, so it is always the application of the running test.
     */
    private val context get() = RuntimeEnvironment.getApplication()
    /**
     * Built on first use and shared by StandIns and the progress rows below, so both use the same
     * signed-in user.
     */
    private val credentials by lazy { CredentialsManager(context) }
    private lateinit var standIns: StandIns
    /**
     * Created with the test instance, so the geo and DNS addresses point at local servers for
     * every test.
     */
    private val addresses = AddressStandIns()
    private val opened = OpenedActivities()

    @Before
    fun pointAddressesAtStandIns() {
        standIns = StandIns(context, credentials)
    }

    @After
    fun stopStandIns() {
        opened.close()
        shadowOf(Looper.getMainLooper()).idle()
        standIns.stop(); addresses.stop()
    }

    /**
     * Home: continue watching holds the movie watched halfway (not the one watched to 97 %), the newest movies and
     * series rows show the server's, the live widget its "ROMANIA-" category's channels, and a movie tapped opens in
     * the VOD player, a channel in the live player.
     */
    @Test
    fun homeShowsTheRowsAndATappedMovieOpens() {
        // Opened by the same database name the screen reads, so these progress rows are what the
        // home tab shows; it is closed before the screen opens.
        val db = RoomBuilder.databaseBuilder(context, AppDatabase::class.java, "bmc_iptv_db").build()
        runBlocking {
            val key = credentials.currentUserId()
            // Halfway: 3,000,000 of 6,000,000 with ratio 0.5, so movie 2001 belongs in continue
            // watching.
            db.playbackProgressDao().upsertProgress(PlaybackProgressEntity("2001", key, "movie", 3_000_000L, 6_000_000L, 0.5f))
            // 5,820,000 of 6,000,000 gives 0.97, near the end, so movie 2002 must not appear in
            // continue watching.
            db.playbackProgressDao().upsertProgress(PlaybackProgressEntity("2002", key, "movie", 5_820_000L, 6_000_000L, 0.97f))
        }
        db.close()

        // Ready only when "Stub Chase" shows twice, meaning both the continue-watching and
        // recently-added rows have loaded.
        val screen = mainTab(0) { "Stub Harbour" in it && it.count { text -> text == "Stub Chase" } == 2 }
        val texts = screen.texts()
        assertTrue(texts.toString(), texts.containsAll(listOf(context.getString(R.string.continue_watching), context.getString(R.string.movies_recently_added))))
        assertTrue(texts.toString(), texts.containsAll(listOf("Stub Harbour", "Stub Hospital", "Stub Office", "Stub Oceans")))
        // In both rows when continued; once when watched to the end.
        assertEquals(texts.toString(), 2, texts.count { it == "Stub Chase" })
        assertEquals(texts.toString(), 1, texts.count { it == "Stub Heist" })
        // Coil fades a loaded poster in from its first draw; a second draw 500 ms later shows it.
        screen.screenshot("home-tab")
        screen.waitFor(500)
        screen.screenshot("home-tab")
        screen.swipeUp()
        screen.screenshot("home-tab-series")

        // The second argument selects which of the two "Stub Chase" labels is tapped.
        screen.tap("Stub Chase", 2)
        // nextStartedActivity pops the intent, so each check reads only the activity started by
        // the tap just before it.
        val started = shadowOf(context).nextStartedActivity
        assertEquals(VodPlayerActivity::class.java.name, started.component!!.className)
        // The stream id is that of the half-watched progress row, and the extras mark it a movie
        // in an mp4 container.
        assertEquals(listOf("2001", "movie", "mp4"), listOf("stream_id", "media_type", "extension").map { started.getStringExtra(it) })

        // The live widget: the "ROMANIA-" category (its prefix dropped, "Show" read as "Sport") and its channel.
        screen.waitUntil(10) { "Stub Arena" in it }
        assertTrue(screen.texts().toString(), screen.texts().containsAll(listOf("Sport TV", "Stub Arena")))
        // Three swipes bring the live widget into view for the screenshot and the tap below.
        repeat(3) { screen.swipeUp() }
        screen.screenshot("home-tab-live")
        screen.tap("Stub Arena")
        val live = shadowOf(context).nextStartedActivity
        assertEquals(PlayerActivity::class.java.name, live.component!!.className)
        assertEquals("601", live.getStringExtra("stream_id"))
    }

    /** Home: a series tapped (UiEffectLambda kind 1) opens in the series tab, on its episodes. */
    @Test
    fun aTappedSeriesOpensInTheSeriesTab() {
        val screen = mainTab(0) { "Stub Harbour" in it }
        screen.swipeUp()
        screen.tap("Stub Harbour")
        screen.waitUntil(10) { texts -> texts.any { it.endsWith("Arrival") } }
    }

    /**
     * TV archive: the channels with an archive are listed (not the others); a channel and a past day chosen list
     * that day's programmes, and one tapped plays from the archive in the VOD player.
     */
    @Test
    fun archiveChannelDayAndProgrammePlays() {
        val screen = mainTab(5) { "Stub News One" in it }
        assertTrue(screen.texts().toString(), "Stub Sport HD" in screen.texts())
        assertFalse("Stub News Two" in screen.texts())

        screen.tap("Stub News One")
        // Element 1 of the seven-day list serves as the past day. Its label is tapped, and its
        // value, a yyyy-MM-dd date as parsed below, builds the expected start time.
        val yesterday = LiveTvViewModel.buildDayOptions(7)[1]
        // The day chips come in once the channel's EPG request answers.
        screen.waitUntil(10) { yesterday.label in it }
        screen.tap(yesterday.label)
        screen.waitUntil(10) { texts -> texts.any { it.endsWith("Evening Debate") } }
        screen.screenshot("archive-tab")
        // The day's programmes in order of start ("HH:mm – HH:mm   title").
        val starts = screen.texts().filter { it.matches(Regex("\\d\\d:\\d\\d – .*")) }.map { it.take(5) }
        // Requires more than one line, already in start order; zero-padded HH:mm strings sort
        // lexically the same as by time.
        assertTrue(starts.toString(), starts.size > 1 && starts == starts.sorted())
        val line = screen.texts().last { it.endsWith("Morning Bulletin") }
        // The programme's start in epoch seconds, in the device's time zone: the day option's date
        // plus the line's first five characters (HH:mm).
        val start = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).parse(yesterday.value + " " + line.take(5))!!.time / 1000

        screen.tap(line)
        val started = shadowOf(context).nextStartedActivity
        assertEquals(VodPlayerActivity::class.java.name, started.component!!.className)
        // The expected archive URL is the live HLS URL with utc at the start and lutc 3600 s
        // later.
        val url = "${standIns.server.baseUrl()}/live/demo/demo123/101.m3u8?utc=$start&lutc=${start + 3600}"
        assertEquals(listOf("catchup", url, "101"), listOf("media_type", "stream_url", "stream_id").map { started.getStringExtra(it) })

        // The player opened with that intent plays the archive's URL.
        val player = opened.build(VodPlayerActivity::class.java, started).setup().get()
        var playing: String? = null
        // Polls for up to 10 s, advancing the main looper 50 ms at a time, until the player
        // reports a current item.
        val end = System.currentTimeMillis() + 10_000
        while (playing == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            playing = player.viewModel.playerManager.player?.currentMediaItem?.localConfiguration?.uri?.toString()
        }
        assertEquals(url, playing)
    }

    /** MainActivity opened at the tab [index], once its texts satisfy [ready] (within 10 s). */
    private fun mainTab(index: Int, ready: (List<String>) -> Boolean): ComposeScreen = opened.mainTab(index).apply { waitUntil(10, ready) }
}
