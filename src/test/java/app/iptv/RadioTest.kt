package app.iptv

import android.content.Context
import android.os.Looper
import com.zaldetra.iptv.domain.model.UserSession
import com.zaldetra.iptv.ui.main.MainActivity
import java.time.Duration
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
import stubs.PanelServer
import stubs.XtreamServer

/** Listen to radio: MainActivity's radio tab (its view model from the Hilt graph) on the demo account of the Xtream stand-in. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "+w960dp-h540dp-land-xhdpi")
@RunWith(RobolectricTestRunner::class)
class RadioTest {
    /**
     * Port 0 lets the system pick a free port. Both servers start when the test instance is built,
     * so each test gets its own pair.
     */
    private val xtream = XtreamServer.start(0)
    private val panel = PanelServer.start(0)
    private val addresses = AddressStandIns()
    private val context: Context get() = RuntimeEnvironment.getApplication()
    /**
     * The first name is also the station selected once the list has loaded; radioTab() waits for
     * it.
     */
    private val radioStations = listOf("Stub Radio Hits", "Stub Radio Jazz", "Stub Talk Radio", "Stub News Radio")
    private val opened = OpenedActivities()

    @Before
    fun pointAddressesAtStandIns() {
        // Stream addresses are read from this global list, so it must be set before the activity
        // opens.
        StreamUrls.servers = listOf(xtream.baseUrl())
        System.setProperty(PanelAddress.KEY, panel.baseUrl() + "/")
        CredentialsManager(context).saveSession(UserSession(xtream.baseUrl(), "demo", "demo123"), false)
    }

    @After
    fun stopStandIns() {
        // The radio screen leaves the composition: its player is released.
        opened.close()
        shadowOf(Looper.getMainLooper()).idle()
        // Both global addresses are reset, so later test classes do not reach servers that are
        // about to stop.
        StreamUrls.servers = emptyList()
        System.clearProperty(PanelAddress.KEY)
        xtream.stop(); panel.stop(); addresses.stop()
    }

    /** The radio tab lists the account's radio stations (the radio categories' streams, no TV channel); a station chosen plays its live URL. */
    @Test
    fun radioTabListsTheStationsAndPlaysTheOneChosen() {
        val radio = radioTab()
        val texts = radio.texts()
        // Passing the texts as the message shows what was on screen when the check fails.
        assertTrue(texts.toString(), texts.containsAll(radioStations))
        assertFalse("Stub News One" in texts)

        radio.tap("Stub Radio Jazz")
        // The card shows the chosen station's name in capitals, which is how the selection is
        // seen.
        assertTrue(radio.texts().toString(), "STUB RADIO JAZZ" in radio.texts())
        // The path carries the account's user, password and the station's stream id with a .ts
        // ending, so it identifies the station the player asked for.
        assertTrue(xtream.requests().toString(), awaitRequest("/live/demo/demo123/402.ts"))
        // The card shows Stop once the player plays (its listener sets the playing flag).
        assertTrue(radio.waitUntilShown("Stop"))
        // Coil crossfades a loaded icon in from its first draw; a second draw 500 ms later shows it.
        radio.screenshot("radio-playing")
        radio.waitFor(500)
        radio.screenshot("radio-playing")
    }

    /** The control card's button plays the card's station, then stops it while it plays. */
    @Test
    fun theCardButtonPlaysThenStopsItsStation() {
        val radio = radioTab()
        // The first station is selected once the list is in: its card, not playing.
        assertTrue(radio.texts().toString(), "STUB RADIO HITS" in radio.texts())
        // The card's button is matched by its content description. Reading it from the string
        // resource keeps it right in whatever language the app runs.
        val play = context.getString(red.code.bmc.R.string.play)
        assertTrue(play in radio.descriptions())

        radio.tap(play)
        assertTrue(xtream.requests().toString(), awaitRequest("/live/demo/demo123/401.ts"))
        assertTrue(radio.waitUntilShown("Stop"))

        radio.tap("Stop")
        // After Stop, the button's description goes back to Play, and Stop must be gone.
        assertTrue(radio.descriptions().toString(), play in radio.descriptions() && "Stop" !in radio.descriptions())
    }

    /** MainActivity opened at the radio tab, once its list is in (within 10 s). */
    private fun radioTab(): ComposeScreen = opened.mainTab(4).apply { waitUntil(10) { radioStations.first() in it } }

    /** Whether [description] is shown within 10 s. */
    private fun ComposeScreen.waitUntilShown(description: String): Boolean {
        // Polls in 50 ms steps of screen time until the description shows or 10 s of wall time
        // pass.
        val deadline = System.currentTimeMillis() + 10_000
        while (description !in descriptions() && System.currentTimeMillis() < deadline) waitFor(50)
        // The last check is made again after the loop, so a description that shows at the deadline
        // still counts.
        return description in descriptions()
    }

    /** Whether the Xtream stand-in is asked for [path] within 10 s (the player's request). */
    private fun awaitRequest(path: String): Boolean {
        val deadline = System.currentTimeMillis() + 10_000
        while (path !in xtream.requests() && System.currentTimeMillis() < deadline) {
            // The real sleep lets the player's threads and the server move on. Idling the main
            // looper for the same 20 ms of clock runs the callbacks they posted.
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
        return path in xtream.requests()
    }
}
