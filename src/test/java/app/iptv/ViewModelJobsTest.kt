package app.iptv

import com.zaldetra.iptv.domain.model.UserSession
import java.net.HttpURLConnection
import java.net.URL
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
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
    private val credentials = CredentialsManager(context)

    @Before
    fun setUp() {
        server = XtreamServer.start(0)
        StreamUrls.servers = listOf(server.baseUrl())
        panel = PanelServer.start(0)
        System.setProperty(PanelAddress.KEY, panel.baseUrl())
        val identity = DeviceIdentityManager(context)
        val cloud = cloudApi()
        val sessions = SessionManager(context, identity, cloud, credentials, DefaultEnrollmentStrategy())
        api = ApiService(OkHttpClient(), ServerFailoverManager(LogManager(context, identity, cloud), sessions))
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
}
