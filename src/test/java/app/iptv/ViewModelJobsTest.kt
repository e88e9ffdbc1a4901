package app.iptv

import com.zaldetra.iptv.app.UpdateManager
import com.zaldetra.iptv.data.local.AppDatabase
import com.zaldetra.iptv.domain.model.UserSession
import com.zaldetra.iptv.network.SyncApiService
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import android.os.Looper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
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
import stubs.GeoIpServer
import stubs.PanelServer
import stubs.XtreamServer

/** The user jobs run through the view models, against the stand-in servers. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ViewModelJobsTest {
    private val context = RuntimeEnvironment.getApplication()
    private lateinit var server: XtreamServer
    private lateinit var panel: PanelServer
    private lateinit var api: ApiService
    private lateinit var identity: DeviceIdentityManager
    private lateinit var logs: LogManager
    private lateinit var sessions: SessionManager
    private lateinit var failover: ServerFailoverManager
    private val credentials = CredentialsManager(context)

    @Before
    fun setUp() {
        server = XtreamServer.start(0)
        StreamUrls.servers = listOf(server.baseUrl())
        panel = PanelServer.start(0)
        System.setProperty(PanelAddress.KEY, panel.baseUrl())
        identity = DeviceIdentityManager(context)
        logs = LogManager(context, identity, cloudApi())
        sessions = SessionManager(context, identity, cloudApi(), credentials, DefaultEnrollmentStrategy())
        failover = ServerFailoverManager(logs, sessions)
        api = ApiService(OkHttpClient(), failover)
        credentials.saveSession(UserSession(server.baseUrl(), "demo", "demo123"), false)
    }

    @After
    fun tearDown() {
        StreamUrls.servers = emptyList()
        server.stop()
        System.clearProperty(PanelAddress.KEY)
        panel.stop()
    }

    /** Radio: the station list loads for the session and a station's URL is a stream the server plays. */
    @Test
    fun radioStationsLoadAndPlay() {
        val viewModel = StreamUrlViewModel(api, credentials)
        val deadline = System.currentTimeMillis() + 10_000
        while (viewModel.uiState.value.isLoading && System.currentTimeMillis() < deadline) Thread.sleep(20)
        val state = viewModel.uiState.value
        assertFalse(state.isLoading)
        assertEquals(null, state.error)
        val radio = state.streams.first { it.name.orEmpty().contains("Radio") }
        val connection = URL(viewModel.buildStreamUrl(radio.streamId.toString())).openConnection() as HttpURLConnection
        assertEquals(200, connection.responseCode)
        assertEquals("video/mp2t", connection.contentType)
        connection.disconnect()
    }

    /** Start: the startup flow of a device the panel refuses ends on the blocked screen, its login dropped. */
    @Test
    fun startupOfARefusedDeviceEndsBlocked() {
        val geo = GeoIpServer.start(0, "DE")
        val geoKeys = listOf(AddressSettings.GEO_IPWHOIS, AddressSettings.GEO_IPAPI, AddressSettings.GEO_IPIFY)
        System.setProperty(AddressSettings.GEO_IPWHOIS, "${geo.baseUrl()}/")
        System.setProperty(AddressSettings.GEO_IPAPI, "${geo.baseUrl()}/json/")
        System.setProperty(AddressSettings.GEO_IPIFY, "${geo.baseUrl()}/?format=json")
        val db = RoomBuilder.databaseBuilder(context, AppDatabase::class.java, "bmc_iptv_db").build()
        val sync = SyncRepository(
            panelRetrofit().create(SyncApiService::class.java), db.syncStateDao(), db.favoriteDao(),
            db.playbackProgressDao(), db.profileDao(), credentials, identity
        )
        val viewModel = SplashViewModel(
            credentials, UpdateManager(context, cloudApi(), OkHttpClient()),
            EnrollmentManager(context, identity, cloudApi(), DefaultEnrollmentStrategy()), sessions, logs, api, failover,
            GeoManager(context, OkHttpClient()), identity, DefaultEnrollmentStrategy(), sync, SyncManager(sync)
        )
        val deadline = System.currentTimeMillis() + 10_000
        while (viewModel.stateFlow.value !is StateEvent && System.currentTimeMillis() < deadline) Thread.sleep(20)
        db.close()
        geoKeys.forEach { System.clearProperty(it) }
        geo.stop()
        assertEquals(ScreenState.BLOCKED, (viewModel.stateFlow.value as StateEvent).screen)
        assertNull(credentials.getSession())
    }

    /** Catch-up: picking an archived channel loads today's programmes, and a past one's archive URL plays. */
    @Test
    fun catchUpProgrammePlays() {
        val db = RoomBuilder.databaseBuilder(context, AppDatabase::class.java, "bmc_iptv_db").build()
        val viewModel = LiveTvViewModel(LiveChannelRepository(api, db.liveDao(), failover, credentials), credentials, api)
        @Suppress("OPT_IN_USAGE")
        val screen = GlobalScope.launch(Dispatchers.Main) { viewModel.uiState.collect {} }
        val now = System.currentTimeMillis() / 1000
        var selected = false
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            val state = viewModel.uiState.value
            val channel = state.channels.firstOrNull { it.tvArchive }
            if (!selected && channel != null) { viewModel.selectChannel(channel); selected = true }
            if (state.epgListings.any { (it.startTimestamp?.toLong() ?: now) < now }) break
            Thread.sleep(20)
        }
        screen.cancel()
        db.close()
        val state = viewModel.uiState.value
        val programme = state.epgListings.first { it.startTimestamp!!.toLong() < now }
        val start = programme.startTimestamp!!.toLong()
        val url = viewModel.buildArchiveUrl(state.selectedChannel!!.streamId, (programme.stopTimestamp!!.toLong() - start).toInt(), start)
        val connection = URL(url).openConnection() as HttpURLConnection
        assertEquals(200, connection.responseCode)
        assertTrue(connection.inputStream.bufferedReader().readText().contains("#EXT-X-ENDLIST"))
        connection.disconnect()
    }

    /** Login: an active account logs in and is saved; an expired one is refused and nothing is saved. */
    @Test
    fun loginChecksTheAccount() {
        credentials.clearCredentials()
        val vm = LoginViewModel(api, failover, credentials, identity, logs, DefaultEnrollmentStrategy(), LoginStrategy(), sessions)
        assertTrue(login(vm, "demo", "demo123") is LoginSuccess)
        assertEquals("demo", credentials.getSession()?.username)
        credentials.clearCredentials()
        assertEquals(LoginOutcome.Unavailable, login(vm, "expired", "expired123"))
        assertNull(credentials.getSession())
    }

    private fun login(vm: LoginViewModel, username: String, password: String): Any? {
        vm.login(username, password, "")
        val end = System.currentTimeMillis() + 10_000
        while (vm.usernameState.value === LoadingLoginState.INSTANCE && System.currentTimeMillis() < end) Thread.sleep(20)
        return vm.usernameState.value
    }
}
