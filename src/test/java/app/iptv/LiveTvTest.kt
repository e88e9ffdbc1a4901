/*
 * Drives the live TV tab of MainActivity: browsing categories and channels, select-then-confirm
 * playback, the favourite toggle, and remote navigation into and out of full screen. setUp first
 * stores the live catalogue in the app's database through LiveChannelRepository, so the tab reads
 * stored channels. Playback is observed by walking the window's view tree for a PlayerView and
 * reading its current item's URI. Dialog buttons and described icons are clicked through Compose
 * semantics, and remote keys enter through the window's ViewRootImpl.
 */
package app.iptv

import android.os.Looper
import android.os.SystemClock
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewRootImpl
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.media3.ui.PlayerView
import com.zaldetra.iptv.data.local.AppDatabase
import com.zaldetra.iptv.ui.main.MainActivity
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowViewRootImpl

/**
 * The live TV tab of the main screen (MainActivity, its Hilt graph and view model), over a catalogue the app's own
 * preload (LiveChannelRepository) stored from the Xtream stand-in, on a large screen.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "+w960dp-h540dp-land-xhdpi")
@RunWith(RobolectricTestRunner::class)
class LiveTvTest {
    private val context = RuntimeEnvironment.getApplication()
    private val credentials = CredentialsManager(context)
    private lateinit var standIns: StandIns
    private val opened = OpenedActivities()
    /**
     * Created with the test instance, so the geo and DNS lookups the screen makes reach local
     * servers.
     */
    private val addresses = AddressStandIns()

    @Before
    fun setUp() {
        standIns = StandIns(context, credentials)
        // The catalogue as the loading screen stores it before the main screen opens.
        val db = RoomBuilder.databaseBuilder(context, AppDatabase::class.java, "bmc_iptv_db").build()
        // Uses the demo session StandIns saved; runBlocking ensures the catalogue is fully stored
        // before any screen opens.
        runBlocking { LiveChannelRepository(standIns.api, db.liveDao(), standIns.failover, credentials).fetchWithSession() }
        // Closed here; the screen opens the database by the same name on its own.
        db.close()
    }

    @After
    fun tearDown() {
        // The screen leaves (its player released, its effects and animations stopped) and its last frames run, so
        // nothing of it is left pending on the main thread for the next test.
        opened.close()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        standIns.stop()
        addresses.stop()
    }

    /** Browse and play: the categories show, a category lists its channels, a channel chosen then confirmed plays its live URL. */
    @Test
    fun categoryListsItsChannelsAndAConfirmedChannelPlaysItsLiveUrl() {
        val screen = liveTab()
        // All five category names must be present once the tab shows "NEWS".
        listOf("NEWS", "SPORTS", "KIDS", "RADIO MUSIC", "RADIO TALK").forEach { assertTrue(it in screen.texts()) }
        // The first category is chosen at the start.
        screen.waitUntil { "Stub News One" in it }

        screen.tap("SPORTS")
        screen.waitUntil { "Stub Sport HD" in it }
        assertTrue("Stub Sport Extra" in screen.texts())
        // The list is replaced, not extended: the NEWS channels are gone once SPORTS is chosen.
        assertFalse("Stub News One" in screen.texts())

        // The first choice only selects the channel: nothing plays yet.
        screen.tap("Stub Sport HD")
        assertNull(playingUri(screen))
        assertTrue("Apasă OK pentru redare" in screen.texts())

        // Chosen again, it asks to confirm; confirmed, it plays.
        screen.tap("Stub Sport HD")
        tapInDialog("OK")
        // Gives the confirmed channel 200 ms to reach the player before its URI is read.
        screen.waitFor(200)
        // Stream 201 is expected in its .ts form.
        assertEquals("${standIns.server.baseUrl()}/live/demo/demo123/201.ts", playingUri(screen))
        // Drawn twice: the logos cross-fade in from their first frame, and a device draws the frames between.
        screen.screenshot("live-tv-playing")
        screen.waitFor(400)
        assertTrue(screen.screenshot("live-tv-playing").length() > 0)
    }

    /** Press OK to play: a dismissed confirmation plays nothing, and choosing another channel only selects it. */
    @Test
    fun dismissedConfirmationPlaysNothing() {
        val screen = liveTab()
        screen.waitUntil { "Stub News One" in it }
        screen.tap("Stub News One")
        screen.tap("Stub News One")
        tapInDialog("Anulează")
        assertNull(playingUri(screen))
        // Only a dialog still showing counts, since the latest dialog stays retrievable after it
        // closes.
        assertNull(ShadowDialog.getLatestDialog()?.takeIf { it.isShowing })

        // A tap on a different channel only selects it: no dialog shows and nothing plays.
        screen.tap("Stub News Two")
        assertNull(ShadowDialog.getLatestDialog()?.takeIf { it.isShowing })
        assertNull(playingUri(screen))
    }

    /** Favourite: the heart of the selected channel stores it as a live favourite of the profile, and a second tap removes it. */
    @Test
    fun heartTogglesTheSelectedChannelAsFavourite() {
        val screen = liveTab()
        screen.waitUntil { "Stub News One" in it }
        screen.tap("Stub News Two")
        // "Favorite" is the heart's content description; the tap goes through semantics, not by
        // screen position.
        tapDescription(screen, "Favorite")
        // The database write may land after the tap returns, so waitForFavourite polls for it.
        assertTrue(waitForFavourite("102", true))
        tapDescription(screen, "Favorite")
        assertTrue(waitForFavourite("102", false))
    }

    /**
     * The remote: OK on the focused channel and OK in the dialog play it; the same again on the playing channel goes
     * full screen, up or down zaps to the channel before or after it there, and BACK leaves full screen.
     */
    @Test
    fun remoteGoesFullScreenZapsAndComesBack() {
        val screen = liveTab()
        screen.waitUntil { "Stub News One" in it }
        // Marks the activity's window as focused before any key is sent to it.
        opened.last.windowFocusChanged(true)
        // Into the screen: the rail, the categories, the channels; focus chooses a channel (the panel shows its name).
        repeat(3) { remote(screen, KeyEvent.KEYCODE_DPAD_RIGHT) }
        // The focused channel's name shows twice, in the list and in the panel; id is that channel
        // and otherId is the other one.
        val (id, otherId) = if (screen.texts().count { it == "Stub News One" } == 2) "101" to "102" else "102" to "101"
        // OK asks to confirm; in the dialog, right (twice: the first brings the focus in) reaches OK.
        val okTwice = listOf(KeyEvent.KEYCODE_DPAD_CENTER, KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.KEYCODE_DPAD_CENTER)
        okTwice.forEach { remote(screen, it) }
        assertEquals("${standIns.server.baseUrl()}/live/demo/demo123/$id.ts", playingUri(screen))
        // Kept for identity checks: full screen must swap in a different PlayerView, and BACK must
        // bring this very one back.
        val panelView = playerView(screen)

        // Full screen: the player draws into the full-screen view in place of the panel's; up or down zaps.
        okTwice.forEach { remote(screen, it) }
        assertTrue(playerView(screen) !== panelView)
        // Zaps towards the other channel: down from 101, up from 102.
        remote(screen, if (id == "101") KeyEvent.KEYCODE_DPAD_DOWN else KeyEvent.KEYCODE_DPAD_UP)
        // Only the URL prefix is checked, so any extension of the zapped stream passes.
        assertTrue(playingUri(screen)!!.startsWith("${standIns.server.baseUrl()}/live/demo/demo123/$otherId."))

        remote(screen, KeyEvent.KEYCODE_BACK)
        assertTrue(playerView(screen) === panelView)
    }

    /**
     * Opens tab index 1 and waits until its categories have loaded, shown by "NEWS" appearing.
     */
    private fun liveTab(): ComposeScreen {
        val screen = opened.mainTab(1)
        screen.waitUntil { "NEWS" in it }
        return screen
    }

    /** The URI of the item in the player the screen shows, if a PlayerView shows one. */
    private fun playingUri(screen: ComposeScreen): String? =
        views(screen.activity.window.decorView).filterIsInstance<PlayerView>()
            .firstNotNullOfOrNull { it.player?.currentMediaItem?.localConfiguration?.uri?.toString() }

    /** The PlayerView the screen shows (the panel's or the full-screen one). */
    private fun playerView(screen: ComposeScreen) = views(screen.activity.window.decorView).filterIsInstance<PlayerView>().single()

    /**
     * Lists v and every descendant depth-first, with v first; both the PlayerView and the Compose
     * root are found in this list.
     */
    private fun views(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    /** A remote's key pressed and released, through the input queue of the top window (a dialog's, else the screen's). */
    private fun remote(screen: ComposeScreen, code: Int) {
        val dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
        // The root view's parent is the window's ViewRootImpl, so the key enters through the same
        // queue as device input.
        val root = (dialog?.window ?: screen.activity.window).decorView.rootView.parent as ViewRootImpl
        // Marks the dialog's root as focused so its content receives the keys.
        if (dialog != null) Shadow.extract<ShadowViewRootImpl>(root).callWindowFocusChanged(true)
        val down = SystemClock.uptimeMillis()
        // Down and up share the down time. The 100 ms gap keeps it a short press, and the 300 ms
        // wait afterwards lets the screen react.
        root.dispatchInputEvent(KeyEvent(down, down, KeyEvent.ACTION_DOWN, code, 0))
        screen.waitFor(100)
        root.dispatchInputEvent(KeyEvent(down, SystemClock.uptimeMillis(), KeyEvent.ACTION_UP, code, 0))
        screen.waitFor(300)
    }

    /** Clicks the node labelled [text] in the dialog the screen shows. */
    private fun tapInDialog(text: String) {
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog != null && dialog.isShowing)
        // Finds the first Compose root in the dialog's view tree; measuring and laying it out
        // brings its semantics up to date.
        val root = views(dialog!!.window!!.decorView).first { it is ViewRootForTest } as ViewRootForTest
        root.measureAndLayoutForTest()
        val node = root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
            .first { text in (it.config.getOrNull(SemanticsProperties.Text)?.map { t -> t.text } ?: emptyList()) }
        // Invokes the click action directly, then idles the main looper so its effects run.
        node.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Clicks the node described as [description] on the screen. */
    private fun tapDescription(screen: ComposeScreen, description: String) {
        val root = views(screen.activity.window.decorView).first { it is ViewRootForTest } as ViewRootForTest
        root.measureAndLayoutForTest()
        val node = root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
            .first { description in (it.config.getOrNull(SemanticsProperties.ContentDescription) ?: emptyList()) }
        node.config[SemanticsActions.OnClick].action!!.invoke()
        screen.waitFor(100)
    }

    /**
     * Polls the favourites table every 50 ms for up to 5 s, until isFavorite for the stream (type
     * livetv, profile demo) equals favourite. Returns false on timeout, and the database is closed
     * on every path.
     */
    private fun waitForFavourite(streamId: String, favourite: Boolean): Boolean {
        val db = RoomBuilder.databaseBuilder(context, AppDatabase::class.java, "bmc_iptv_db").build()
        try {
            val deadline = System.currentTimeMillis() + 5_000
            while (System.currentTimeMillis() < deadline) {
                if (runBlocking { db.favoriteDao().isFavorite(streamId, "livetv", "demo") } == favourite) return true
                Thread.sleep(50)
            }
            return false
        } finally {
            db.close()
        }
    }
}
