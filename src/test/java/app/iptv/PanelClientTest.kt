/*
 * Checks how four panel clients react when the panel refuses with HTTP 403. Session sync must end
 * in DeviceBlocked, enrollment must fail and store no device id, the sync conflict probe must be
 * unknown, and the update check must error. Each test starts a local panel server and points
 * PanelAddress at it through a system property, which is cleared afterwards. The request-path
 * assertions pin the single endpoint each client called.
 */
package app.iptv

import com.zaldetra.iptv.app.UpdateManager
import com.zaldetra.iptv.data.local.AppDatabase
import com.zaldetra.iptv.network.SyncApiService
import com.zaldetra.iptv.domain.model.UserSession
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.PanelServer

/** The panel client against its stand-in, which refuses every device (HTTP 403). */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PanelClientTest {
    private lateinit var panel: PanelServer
    private val context get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        panel = PanelServer.start(0)
        System.setProperty(PanelAddress.KEY, panel.baseUrl())
    }

    @After
    fun tearDown() {
        System.clearProperty(PanelAddress.KEY)
        panel.stop()
    }

    @Test
    fun sessionSyncOfARefusedDeviceEndsBlocked() = runBlocking {
        val credentials = CredentialsManager(context)
        // A demo session at port 1 of loopback; only the panel's requests are asserted.
        credentials.saveSession(UserSession("http://127.0.0.1:1", "demo", "demo123", null), false)
        val sessions = SessionManager(context, DeviceIdentityManager(context), cloudApi(), credentials, DefaultEnrollmentStrategy())

        val outcome = sessions.syncSession()

        assertTrue(outcome is DeviceBlocked)
        // Exactly one panel request: after the 403, sync made no retry or other call.
        assertEquals(listOf("/wp-json/wp/v2/posts"), panel.requests())
    }

    @Test
    fun enrollmentRefusedLeavesDeviceUnenrolled() = runBlocking {
        val enrollment = EnrollmentManager(context, DeviceIdentityManager(context), cloudApi(), DefaultEnrollmentStrategy())

        val outcome = enrollment.enroll()

        assertTrue(outcome is Failed && outcome.reason.contains("403"))
        // The refusal leaves no device id in the enrollment preferences.
        assertFalse(enrollment.prefs().contains("device_db_id"))
    }

    @Test
    fun cloudSyncProbeAgainstRefusingPanelIsUnknown() = runBlocking {
        val credentials = CredentialsManager(context)
        credentials.saveSession(UserSession("http://127.0.0.1:1", "demo", "demo123", null), false)
        val db = RoomBuilder.databaseBuilder(context, AppDatabase::class.java, "bmc_iptv_db").build()
        val sync = SyncRepository(
            panelRetrofit().create(SyncApiService::class.java), db.syncStateDao(), db.favoriteDao(),
            db.playbackProgressDao(), db.profileDao(), credentials, DeviceIdentityManager(context)
        )

        val probe = sync.checkConflict()

        // Closed before the assertions, so a failing assertion leaves no database open.
        db.close()
        assertTrue(probe is ProbeUnknown && probe.reason.contains("403"))
        assertEquals(listOf("/wp-json/wp/v2/sync/meta"), panel.requests())
    }

    @Test
    fun updateCheckAgainstRefusingPanelFails() = runBlocking {
        val check = UpdateManager(context, cloudApi(), OkHttpClient()).checkForUpdates()

        // The reason carries the status code, so "403" in it shows the failure came from the
        // panel's answer.
        assertTrue(check is CheckError && check.reason.contains("403"))
    }
}
