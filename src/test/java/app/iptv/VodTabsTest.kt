/*
 * Drives the movies and series tabs in a Robolectric activity against the local Xtream server that
 * StandIns starts, acting as a user would: it taps chips, cards and buttons by their visible text,
 * then checks the texts, the favourite and progress rows, and the player intents. setUp builds the
 * shared database, SyncRepository, SyncManager and ProfileDataSource, and each test builds its
 * view model from them. show() puts a screen in an activity and keeps its controller in shown, so
 * tearDown can take the screen down before the database closes and the servers stop. until() waits
 * for a condition and then for the texts to settle, and every check runs after it.
 */
package app.iptv

import android.app.ActivityThread
import android.content.Intent
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.zaldetra.iptv.data.local.AppDatabase
import com.zaldetra.iptv.data.local.entity.PlaybackProgressEntity
import com.zaldetra.iptv.data.model.MediaItem
import com.zaldetra.iptv.network.SyncApiService
import com.zaldetra.iptv.ui.player.VodPlayerActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.android.controller.ActivityController
import red.code.bmc.R

/** The movies and series tabs (jobs 11 and 14) on the demo account against the Xtream stand-in, driven as a user does. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class VodTabsTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * One CredentialsManager is shared by StandIns, the sync repository, the profiles and every
     * view model, so all of them see the same account.
     */
    private val credentials = CredentialsManager(context)
    private lateinit var standIns: StandIns
    private lateinit var db: AppDatabase
    private lateinit var syncManager: SyncManager
    private lateinit var profiles: ProfileDataSource
    /**
     * Stays null until show() runs. tearDown reaches it with safe calls, so a test that shows
     * nothing still tears down.
     */
    private var shown: ActivityController<ComponentActivity>? = null

    @Before
    fun setUp() {
        standIns = StandIns(context, credentials)
        // The same database serves the DAOs for sync, profiles and the screens, so a favourite set
        // on a screen can be read back through db.
        db = RoomBuilder.databaseBuilder(context, AppDatabase::class.java, "bmc_iptv_db").build()
        // The sync layer talks to the panel API from panelRetrofit(), keeps its state in the
        // database's DAOs, and uses the device identity that StandIns holds.
        val sync = SyncRepository(
            panelRetrofit().create(SyncApiService::class.java), db.syncStateDao(), db.favoriteDao(),
            db.playbackProgressDao(), db.profileDao(), credentials, standIns.identity
        )
        syncManager = SyncManager(sync)
        // ProfileDataSource supplies getActiveProfileKey(), which is the key the tests use to look
        // up favourites and progress.
        profiles = ProfileDataSource(context, credentials, db.profileDao(), db.favoriteDao(), db.playbackProgressDao(), sync, syncManager)
    }

    @After
    fun tearDown() {
        // The screen leaves the composition (a screen left composed upsets later Compose tests).
        shown?.pause()?.stop()?.destroy()
        // Runs the main-looper work queued by the pause, stop and destroy before the database is
        // closed and the servers are stopped.
        shadowOf(Looper.getMainLooper()).idle()
        db.close()
        standIns.stop()
    }

    /**
     * Movies: the first category's movies show, a movie opens its details with its info (get_vod_info), the heart
     * makes it a favourite (the favourites chip lists it), and Play starts the player on that movie.
     */
    @Test
    fun movieCategoryListsItsMoviesAndPlayStartsThePlayer() {
        val vm = MovieListViewModel(VodMovieRepository(standIns.api, standIns.failover, credentials), db.favoriteDao(), db.playbackProgressDao(), credentials, profiles, syncManager)
        val screen = show { MoviesScreen(vm, standIns.server.baseUrl()) }
        // The first load arrives on other threads, so nothing is read until the first category's
        // movie appears.
        until(screen) { "Stub Chase" in screen.texts() }
        val texts = screen.texts()
        // The server's categories as chips, the first (Action) chosen: its movies, not the Comedy ones.
        assertTrue(texts.containsAll(listOf("Action", "Comedy", "Documentary", "Stub Chase", "Stub Heist")))
        // "Stub Wedding" belongs to Comedy, so it being absent shows that only the chosen
        // category's movies are listed.
        assertFalse("Stub Wedding" in texts)
        screen.screenshot("movies-tab")
        // The search: fewer than three letters leave the category's movies, three or more list the matches.
        val hint = context.getString(R.string.search_hint)
        // The field is found by its hint while it is empty. Two letters are below the search
        // threshold, so the category list stays.
        screen.type(hint, "We")
        assertTrue("Stub Chase" in screen.texts())
        // The field is now found by its current text. Three letters switch the grid to search
        // results: the Comedy match appears and the Action movie goes.
        screen.type("We", "Wed")
        until(screen) { "Stub Wedding" in screen.texts() && "Stub Chase" !in screen.texts() }
        // Clearing the field brings back the chosen category's movies.
        screen.type("Wed", "")
        until(screen) { "Stub Chase" in screen.texts() }
        screen.tap("Comedy")
        until(screen) { "Stub Wedding" in screen.texts() }
        assertFalse("Stub Chase" in screen.texts())
        screen.tap("Stub Wedding")
        val play = context.getString(R.string.play)
        // The details have loaded once the Play label shows. The plot and the year and genre line
        // come from get_vod_info.
        until(screen) { play in screen.texts() }
        assertTrue("Everything goes wrong on the big day." in screen.texts())
        // The year and genres share one text, so the check looks for any text holding both parts.
        assertTrue(screen.texts().any { "2022" in it && "Comedy, Romance" in it })
        screen.screenshot("movie-details")
        // The heart is found by the title followed by a heart character.
        screen.tap("Stub Wedding ♥")
        val key = profiles.getActiveProfileKey()
        // isFavorite is a suspend call, so it runs inside runBlocking within the polled condition.
        // The row is keyed by stream id, media type and the active profile key.
        until(screen) { runBlocking { db.favoriteDao().isFavorite("2003", "movie", key) } }
        screen.tap(play)
        val started = screen.startedActivity()
        assertEquals(VodPlayerActivity::class.java.name, started.component!!.className)
        // The player is given the stream id, the media type and the container extension, which is
        // the one from the movie's info.
        assertEquals(listOf("2003", "movie", "mp4"), listOf("stream_id", "media_type", "extension").map { started.getStringExtra(it) })
        (screen.activity as ComponentActivity).onBackPressedDispatcher.onBackPressed()
        val favorites = context.getString(R.string.favorites)
        until(screen) { favorites in screen.texts() }
        screen.tap(favorites)
        // Under the favourites chip only the marked movie is listed. Another movie that was never
        // marked must stay out.
        until(screen) { "Stub Wedding" in screen.texts() && "Stub Roommates" !in screen.texts() }
    }

    /**
     * Series: a category's series show, a series opens its seasons, episodes and progress, the heart makes it a
     * favourite (the favourites chip lists it), and an episode starts the player on it.
     */
    @Test
    fun seriesShowsItsEpisodesAndAnEpisodePlays() {
        val screen = show { SeriesScreen(seriesViewModel(), standIns.server.baseUrl()) }
        // Waits for both the category chip and a series card, so the grid has loaded before any
        // tap.
        until(screen) { "Drama Series" in screen.texts() && "Stub Harbour" in screen.texts() }
        screen.tap("Drama Series")
        until(screen) { "Stub Harbour" in screen.texts() }
        screen.screenshot("series-tab")
        screen.tap("Stub Harbour")
        // The details are ready once a first-season episode title ending in "Arrival" shows,
        // together with a count text of the form 0/N, for example 0/8.
        until(screen) { screen.texts().any { it.endsWith("Arrival") } && screen.texts().any { it.matches(Regex("0/\\d+")) } }
        screen.tap("Stub Harbour ♥")
        val key = profiles.getActiveProfileKey()
        until(screen) { runBlocking { db.favoriteDao().isFavorite("3001", "series", key) } }
        // Switching to the second season swaps the episode list. The wait ends when the season 1
        // episode is gone and a numbered "1. " entry shows.
        screen.tap("S2")
        until(screen) { screen.texts().none { it.endsWith("Arrival") } && screen.texts().any { it.startsWith("1. ") } }
        screen.screenshot("series-details")
        // Taps the first numbered episode of season 2.
        screen.tap(screen.texts().first { it.startsWith("1. ") })
        val started = screen.startedActivity()
        assertEquals(VodPlayerActivity::class.java.name, started.component!!.className)
        assertEquals(listOf("series", "3001"), listOf("media_type", "series_id").map { started.getStringExtra(it) })
        // For an episode, the player's title ends with the season and episode code, here S2E1.
        assertTrue(started.getStringExtra("title")!!.endsWith("S2E1"))
        (screen.activity as ComponentActivity).onBackPressedDispatcher.onBackPressed()
        val favorites = context.getString(R.string.favorites)
        until(screen) { favorites in screen.texts() }
        screen.tap(favorites)
        until(screen) { "Stub Harbour" in screen.texts() && "Stub Hospital" !in screen.texts() }
    }

    /**
     * Series, an episode with a saved position: a tap offers the choice instead of playing; "play" (from the start)
     * starts the player and forgets the position.
     */
    @Test
    fun anEpisodeWithASavedPositionOffersTheChoice() {
        val key = profiles.getActiveProfileKey()
        // Saves a position of 600 000 ms (10 min) out of 2 700 000 ms (45 min), about 22 %. That
        // is at least 5 minutes and under 90 %, so a tap must offer the choice.
        runBlocking { db.playbackProgressDao().upsertProgress(PlaybackProgressEntity("300101", key, "series", 600_000L, 2_700_000L, 0.22f)) }
        val screen = show { SeriesScreen(seriesViewModel(), standIns.server.baseUrl()) }
        until(screen) { "Stub Harbour" in screen.texts() }
        screen.tap("Stub Harbour")
        until(screen) { screen.texts().any { it.endsWith("Arrival") } }
        screen.tap(screen.texts().first { it.endsWith("Arrival") })
        // The choice over the details, headed by the episode (the details' own Play may read "continue" too).
        val resume = context.getString(R.string.continue_watching)
        // The choice shows the continue label, headed by the series title with the episode code.
        until(screen) { resume in screen.texts() && "Stub Harbour S1E1" in screen.texts() }
        // Nothing has been started yet, because a tap on an episode with a saved position only
        // opens the choice.
        assertNull(shadowOf(screen.activity).nextStartedActivity)
        screen.screenshot("resume-choice")
        val play = context.getString(R.string.play)
        // The play label can appear on both the details and the choice, so the count of texts
        // reading it is passed along with the label.
        screen.tap(play, screen.texts().count { it == play })
        val started = screen.startedActivity()
        assertEquals(listOf("300101", "series"), listOf("stream_id", "media_type").map { started.getStringExtra(it) })
        // Playing from the start removes the saved progress row for that episode and profile.
        assertNull(runBlocking { db.playbackProgressDao().getProgress("300101", key) })
    }

    /** Series on a TV (out of touch mode): once the series are in, the grid's first card has the focus. */
    @Test
    fun theSeriesGridTakesTheFocusOnATv() {
        (RuntimeEnvironment.getActivityThread() as ActivityThread).instrumentation.setInTouchMode(false)
        val vm = seriesViewModel()
        val screen = show { SeriesScreen(vm, standIns.server.baseUrl()) }
        // Waits until some node holds the focus, which happens only after the series have loaded.
        until(screen) { screen.focused().isNotEmpty() }
        val first = (vm.uiState.value.categoryItems.first() as MediaItem).displayTitle
        // Every focused text must be the first category item's title, so distinct() leaves exactly
        // one entry.
        assertEquals(listOf(first), screen.focused().distinct())
    }

    /** [content] in an activity, on the main screen's dark background (MainNavigation draws it behind a tab). */
    private fun show(content: @Composable () -> Unit): ComposeScreen {
        // setup() takes the activity through create, start and resume. The controller is kept in
        // shown for tearDown.
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup().also { shown = it }
        controller.get().setContent { Box(Modifier.fillMaxSize().background(Color(0xFF0B0B12))) { content() } }
        return ComposeScreen(controller.get())
    }

    /**
     * Builds a new view model on each call, over the same repositories, DAOs and profiles as the
     * movie test.
     */
    private fun seriesViewModel() =
        SeriesViewModel(SeriesRepository(standIns.api, standIns.failover, credentials), db.favoriteDao(), db.playbackProgressDao(), credentials, profiles, syncManager)

    /**
     * Lets the screen run (its loads are on other threads) until [done], for up to 20 s (the first screen of a run starts
     * slowly), then until its texts hold still for 300 ms (a grid may still move as its lists come in).
     */
    private fun until(screen: ComposeScreen, done: () -> Boolean) {
        // First stage: polls done() for up to 20 seconds.
        screen.waitUntil(20) { done() }
        // Second stage: has its own 20-second limit, counted from the end of the first stage.
        val deadline = System.currentTimeMillis() + 20_000
        var shown = screen.texts()
        // Reads the texts every 300 ms. It stops once two reads in a row are equal, or when the
        // deadline passes.
        do { val before = shown; screen.waitFor(300); shown = screen.texts() } while (shown != before && System.currentTimeMillis() < deadline)
    }
}
