/*
 * Tests the two helpers that keep watch progress, PlaybackLauncher and ResumePositionLoader, on
 * their own rather than through a screen. Each test uses a fresh in-memory Room database and plain
 * state holders made by state(). The launcher toggles a movie's watched row and clears the
 * selection. The loader reads an episode's saved row and then either raises the choice and keeps
 * the episode pending, or starts the player at once. The checks read back the state holders, the
 * database rows and the started intent.
 */
package app.iptv

import android.os.Looper
import androidx.compose.runtime.mutableStateOf
import androidx.room.Room
import com.zaldetra.iptv.data.local.AppDatabase
import com.zaldetra.iptv.data.local.entity.PlaybackProgressEntity
import com.zaldetra.iptv.data.model.MediaItem
import com.zaldetra.iptv.data.model.XtreamSeriesInfoDetails
import com.zaldetra.iptv.ui.player.VodPlayerActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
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

/** Watch progress the screens keep: marking watched and the resume offer. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class WatchedJobsTest {
    private val context = RuntimeEnvironment.getApplication()
    private lateinit var db: AppDatabase
    /**
     * Every progress row in these tests is written and read under this one profile key.
     */
    private val profileKey = "demo"

    @Before
    fun setUp() {
        db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).build()
    }

    @After
    fun tearDown() {
        db.close()
    }

    /**
     * Wraps a Compose mutableStateOf holding the given initial value, so a test can set the input
     * state and read the output state directly.
     */
    private fun state(value: Any?) = MutableState2(mutableStateOf(value))

    /** Mark watched: the movie menu's action stores 100 % progress; the same action again deletes it. */
    @Test
    fun markingWatchedStoresFullProgressAndUnmarkingDeletes() {
        val dao = db.playbackProgressDao()
        val movie = MediaItem(id = "501", name = "Film", type = "Movie")
        val completed = state(false)
        val position = state(null)
        val menuOpen = state(true)
        val selected = state(movie)
        // With the menu open and the movie selected, invoke() is run with runBlocking's own scope
        // as its coroutine scope.
        runBlocking { PlaybackLauncher(selected, profileKey, this, dao, completed, position, menuOpen).invoke() }
        // A stored progressPercent of 1f means fully watched.
        assertEquals(1f, runBlocking { dao.getProgress("501", profileKey) }!!.progressPercent)
        assertEquals(true, completed.value)
        // The launcher clears the selection after it acts.
        assertNull(selected.value)
        // The movie is selected again because the first call cleared it.
        selected.value = movie
        // Called on a movie that already has a 100 % row, the same action deletes the row and sets
        // completed back to false.
        runBlocking { PlaybackLauncher(selected, profileKey, this, dao, completed, position, menuOpen).invoke() }
        assertNull(runBlocking { dao.getProgress("501", profileKey) })
        assertEquals(false, completed.value)
    }

    /** Resume: offered for a saved position of at least 5 minutes and under 90 %; otherwise the episode plays. */
    @Test
    fun resumeIsOfferedFromFiveMinutesUpToNinetyPercent() {
        val dao = db.playbackProgressDao()
        val series = MediaItem(id = "7", name = "Serial", type = "Series")
        // The episode list's screen context: an activity's.
        val screen = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        // Every saved row has a duration of one hour, 3 600 000 ms.
        val hour = 3_600_000L
        // Five minutes is 300 000 ms, which is offered, while 1 ms less is not. 90 % of an hour is
        // 3 240 000 ms, which is not offered, while 1 ms less is. The value -1 means no row is
        // saved at all.
        val cases = mapOf(300_000L to true, 299_999L to false, 3_239_999L to true, 3_240_000L to false, -1L to false)
        for ((positionMs, offered) in cases) {
            // Each case gets its own episode id, for example ep300000, so earlier rows never
            // affect a later case.
            val episode = MediaItem(id = "ep$positionMs", name = "Episod", type = "Episode", containerExtension = "mp4")
            if (positionMs >= 0) runBlocking {
                // progressPercent is position over duration, for example 300 000 / 3 600 000 ≈
                // 0.083.
                dao.upsertProgress(PlaybackProgressEntity(episode.id, profileKey, "series", positionMs, hour, positionMs.toFloat() / hour))
            }
            val choiceShown = state(false)
            val pending = state(null)
            val loader = ResumePositionLoader(screen, choiceShown, pending, dao, episode, series, XtreamSeriesInfoDetails(), profileKey, emptyMap<String, Any>())
            @Suppress("OPT_IN_USAGE")
            val run = GlobalScope.async(Dispatchers.IO) { loader.run() }
            val deadline = System.currentTimeMillis() + 10_000
            // Waits at most 10 seconds for the loader to finish.
            while (!run.isCompleted && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(10)
            }
            // await() rethrows any failure from the loader, so an exception fails the test instead
            // of being lost.
            runBlocking { run.await() }
            // Reading nextStartedActivity removes it from the shadow, so each case sees only the
            // start it caused.
            val started = shadowOf(screen).nextStartedActivity
            assertEquals("position $positionMs", offered, choiceShown.value)
            if (offered) {
                assertEquals(episode, pending.value)
                assertNull(started)
            } else {
                assertEquals(VodPlayerActivity::class.java.name, started.component!!.className)
                assertEquals(episode.id, started.getStringExtra("stream_id"))
                // The intent must not carry a next_stream_id extra.
                assertFalse(started.hasExtra("next_stream_id"))
            }
        }
        // Makes sure the table includes at least one case where the choice is offered.
        assertTrue(cases.containsValue(true))
    }
}
