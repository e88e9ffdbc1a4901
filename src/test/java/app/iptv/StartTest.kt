package app.iptv

import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import com.sun.net.httpserver.HttpServer
import com.zaldetra.iptv.data.model.UpdateData
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import com.zaldetra.iptv.domain.model.UserSession
import com.zaldetra.iptv.data.local.AppDatabase
import com.zaldetra.iptv.ui.expired.ExpiredUserActivity
import com.zaldetra.iptv.ui.loading.LoadingDataActivity
import com.zaldetra.iptv.ui.login.LoginActivity
import com.zaldetra.iptv.ui.main.MainActivity
import com.zaldetra.iptv.ui.profiles.ProfileSelectActivity
import com.zaldetra.iptv.ui.reveal.LogoRevealActivity
import com.zaldetra.iptv.ui.splash.SplashActivity
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import org.robolectric.shadows.ShadowChoreographer
import stubs.PanelServer
import stubs.XtreamServer

/** The app from its launcher (BmcIptvApp and the Hilt graph), with every outside address on the stand-ins. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "+w960dp-h540dp-land-xhdpi")
@RunWith(RobolectricTestRunner::class)
class StartTest {
    /**
     * Port 0 lets the system pick a free port. The servers start when each test instance is built.
     */
    private val xtream = XtreamServer.start(0)
    private val panel = PanelServer.start(0)
    private val addresses = AddressStandIns()
    private val context: Context get() = RuntimeEnvironment.getApplication()
    private val opened = OpenedActivities()

    @Before
    fun pointAddressesAtStandIns() {
        StreamUrls.servers = listOf(xtream.baseUrl())
        // The panel address must end in a slash for the client's relative paths.
        System.setProperty(PanelAddress.KEY, panel.baseUrl() + "/")
    }

    @After
    fun stopStandIns() {
        // The screens leave and their last frames run, so nothing of them is left pending for the next test.
        opened.close()
        // Half a second of clock lets the closed screens' last frames and posted work run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        // Some tests pause the choreographer. Unpausing it here keeps later tests' frames running
        // normally.
        ShadowChoreographer.setPaused(false)
        StreamUrls.servers = emptyList()
        System.clearProperty(PanelAddress.KEY)
        xtream.stop(); panel.stop(); addresses.stop()
    }

    /** First start: the disclaimer, and nothing sent; accepted, the startup flow meets the panel's refusal and the blocked screen opens. */
    @Test
    fun firstStartAcceptsTheDisclaimerAndEndsOnTheBlockedScreen() {
        val splash = opened.open(Intent(context, SplashActivity::class.java))
        assertTrue("Before You Continue" in splash.texts())
        // The agree button sits below the disclaimer text: swipe only while it is off screen, at
        // most 20 times.
        repeat(20) { if ("I Understand and Agree" !in splash.texts()) splash.swipeUp() }
        splash.waitFor(300)
        // After 300 ms with no consent given, the panel must still have had no request, so nothing
        // is sent before agreement.
        assertTrue(panel.requests().isEmpty())
        splash.tap("I Understand and Agree")
        val next = nextStarted()
        assertEquals(ExpiredUserActivity::class.java.name, next.component!!.className)
        assertTrue(panel.requests().isNotEmpty())
        val blocked = opened.open(next)
        assertTrue("Dispozitiv blocat" in blocked.texts())
        assertTrue(blocked.screenshot("start-blocked").length() > 0)
    }

    /** Consent gate: once accepted, a start shows no disclaimer and goes straight into the startup flow. */
    @Test
    fun acceptedConsentSkipsTheDisclaimer() {
        // With the consent flag already stored as accepted, the splash must go straight to the
        // flow.
        context.getSharedPreferences("bmc_consent", Context.MODE_PRIVATE).edit().putBoolean("consent_accepted_v1", true).commit()
        val splash = opened.open(Intent(context, SplashActivity::class.java))
        assertFalse("Before You Continue" in splash.texts())
        val next = nextStarted()
        assertEquals(ExpiredUserActivity::class.java.name, next.component!!.className)
        // The blocked flag in the extras is how the refusal reaches the blocked screen.
        assertTrue(next.getBooleanExtra(ExpiredUserActivity.EXTRA_BLOCKED, false))
    }

    /** Logo reveal: a signed-in active account is checked and the catalogue preloaded, then the profile choice opens. */
    @Test
    fun logoRevealChecksTheAccountThenOpensTheProfileChoice() {
        CredentialsManager(context).saveSession(UserSession(xtream.baseUrl(), "demo", "demo123"), false)
        opened.open(Intent(context, LogoRevealActivity::class.java))
        assertEquals(ProfileSelectActivity::class.java.name, nextStarted().component!!.className)
        // The account check keeps the session in place.
        assertEquals("demo", CredentialsManager(context).getSession()?.username)
    }

    /** Profile chosen: the loading screen refreshes the account and loads channels, movies and series, then the main screen opens. */
    @Test
    fun aChosenProfileOpensTheLoadingScreenThenTheMainScreen() {
        CredentialsManager(context).saveSession(UserSession(xtream.baseUrl(), "demo", "demo123"), false)
        val profiles = opened.open(Intent(context, ProfileSelectActivity::class.java))
        // Waits up to 5 s for the profile list to show the main profile.
        profiles.waitUntil(5) { "Main" in it }
        profiles.tap("Main")
        val loading = nextStarted()
        assertEquals(LoadingDataActivity::class.java.name, loading.component!!.className)
        // Frames come with the clock, so the loading screen's progress ring doesn't keep the main looper busy.
        ShadowChoreographer.setPaused(true)
        // The steps are read on the first frame. Either text shows that the loading screen's
        // progress is on screen.
        val steps = opened.open(loading).texts()
        assertTrue(steps.toString(), steps.any { it.startsWith("Updating account") || it.startsWith("Loading") })
        assertEquals(MainActivity::class.java.name, nextStarted().component!!.className)
        // Opens the app's database file by name to prove the loading screen stored live
        // categories.
        val db = RoomBuilder.databaseBuilder(context, AppDatabase::class.java, "bmc_iptv_db").build()
        assertTrue(runBlocking { db.liveDao().getCategoryCount() } > 0)
        db.close()
    }

    /**
     * Update screen, behind the panel's refusal: the flow is handed a mandatory update whose APK a loopback server
     * serves. Its first download fails: the error shows and the button retries; the retry shows its progress, then
     * the installer opens on the downloaded APK.
     */
    @Test
    fun aMandatoryUpdateDownloadsWithProgressThenOpensTheInstallerAndAFailedDownloadRetries() {
        // A 256 KiB body filled with a repeating byte pattern, used only to check the size of the
        // saved file.
        val apk = ByteArray(256 * 1024) { it.toByte() }
        var asked = 0
        val apkServer = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
            createContext("/bmc.apk") { ex ->
                if (asked++ == 0) {
                    // A length of -1 sends the headers with no body.
                    ex.sendResponseHeaders(500, -1)
                } else {
                    // Sent in parts, so the download takes a while and its progress shows.
                    ex.sendResponseHeaders(200, apk.size.toLong())
                    // 16 chunks of 16 KiB with 150 ms between them make the download take about
                    // 2.4 s, so its percentage can be caught.
                    ex.responseBody.use { out -> apk.asList().chunked(16 * 1024).forEach { out.write(it.toByteArray()); out.flush(); Thread.sleep(150) } }
                }
                ex.close()
            }
            start()
        }
        // Paused frames come only with the clock, as in the loading-screen test, so the progress
        // display doesn't keep the main looper busy.
        ShadowChoreographer.setPaused(true)
        // Without this permission the update flow might not go on to the installer.
        shadowOf(context.packageManager).setCanRequestPackageInstalls(true)
        context.getSharedPreferences("bmc_consent", Context.MODE_PRIVATE).edit().putBoolean("consent_accepted_v1", true).commit()
        // Created only, not started, so the activity cannot act on the flow's own decision before
        // the test swaps in the update state.
        val controller = opened.build(SplashActivity::class.java).create()
        try {
            // The startup flow runs to its decision (the panel refuses: blocked); the test hands it the update instead.
            val viewModel = ViewModelProvider(controller.get())[SplashViewModel::class.java]
            val deadline = System.currentTimeMillis() + 15_000
            // Waits up to 15 s for the flow to settle on a decision before replacing it.
            while (viewModel.stateFlow.value !is StateEvent && System.currentTimeMillis() < deadline) Thread.sleep(20)
            assertTrue(viewModel.stateFlow.value is StateEvent)
            val url = "http://127.0.0.1:${apkServer.address.port}/bmc.apk"
            // The flow is handed a mandatory update that points at the loopback server and gives
            // the APK's exact size.
            viewModel.stateFlow.value = ForceUpdateRequired(UpdateData("2.0.0", 200, url, null, apk.size.toLong(), true))
            // Only now does the activity start, so its first screen is the update one.
            controller.start().resume().visible()
            val screen = ComposeScreen(controller.get())
            screen.waitFor(100)
            assertTrue(screen.texts().toString(), screen.texts().containsAll(listOf("ACTUALIZARE NECESARĂ", "Versiunea 2.0.0", "Descarcă actualizarea")))

            screen.tap("Descarcă actualizarea")
            screen.waitUntil { "Reîncearcă" in it }
            // The first, failing download shows the server's status code in the error text.
            assertTrue(screen.texts().any { it.startsWith("Server a returnat 500") })
            screen.screenshot("update-failed")

            screen.tap("Reîncearcă")
            // Waits until a text ending in "%" shows, meaning the retried download is reporting
            // progress.
            screen.waitUntil { it.any { text -> text.endsWith("%") } }
            assertTrue("Se descarcă…" in screen.texts())
            screen.screenshot("update-downloading")
            // Once the download finishes, the installer is opened with a view intent for the APK
            // type.
            val installer = nextStarted()
            assertEquals(Intent.ACTION_VIEW, installer.action)
            assertEquals("application/vnd.android.package-archive", installer.type)
            assertEquals("red.code.bmc.fileprovider", installer.data!!.authority)
            // The saved file must hold every byte served, so the chunked download was complete.
            assertEquals(apk.size.toLong(), File(context.cacheDir, "updates/nova_iptv_2.0.0.apk").length())
        } finally {
            // Stopped in finally, so the loopback port is freed even when an assertion fails.
            apkServer.stop(0)
        }
    }

    /** A sync retry given up (SplashStateLambda's other kind): the splash is ready to go on to the screen the flow decided. */
    @Test
    fun aGivenUpSyncRetryGoesOnToTheDecidedScreen() {
        context.getSharedPreferences("bmc_consent", Context.MODE_PRIVATE).edit().putBoolean("consent_accepted_v1", true).commit()
        val controller = opened.build(SplashActivity::class.java).create()
        val viewModel = ViewModelProvider(controller.get())[SplashViewModel::class.java]
        val deadline = System.currentTimeMillis() + 15_000
        // The flow must reach its decision before the retry's target is set and the lambda run.
        while (viewModel.stateFlow.value !is StateEvent && System.currentTimeMillis() < deadline) Thread.sleep(20)
        viewModel.retryTargetScreen = ScreenState.LOGIN
        // Running the lambda in this mode gives the retry up and moves the state to ready.
        SplashStateLambda(viewModel, 1).invoke()
        assertTrue(viewModel.stateFlow.value is ReadyToNavigate)
        // Starting the activity lets it act on the ready state and open the decided screen.
        controller.start().resume().visible()
        assertEquals(LoginActivity::class.java.name, nextStarted().component!!.className)
    }

    /** The activity the app starts next, within 15 s. */
    private fun nextStarted(): Intent {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        val deadline = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < deadline) {
            // Idles 20 ms of clock first, so anything posted to start an activity runs before the
            // check.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            app.nextStartedActivity?.let { return it }
            // The real sleep gives background threads time to move on before the next round.
            Thread.sleep(20)
        }
        // Fails the test if nothing has started after 15 s.
        error("no activity started")
    }
}
