/*
 * Tests the Xtream API client, its URL builders and server failover against local HTTP servers
 * that each test starts on free ports. setUp starts the Xtream and panel servers, points the
 * PanelAddress system property at the panel, and builds the session and log managers that
 * ServerFailoverManager needs before creating ApiService. tearDown resets StreamUrls.servers,
 * stops both servers and clears the property, because this state is process-wide and would
 * otherwise carry into other tests. The tests cover login for active, wrong and expired accounts,
 * the catalogue, series, EPG and stream URL calls, and how failover orders and skips servers.
 */
package app.iptv

import kotlinx.serialization.json.decodeFromJsonElement
import com.zaldetra.iptv.data.model.XtreamSeriesInfoResponse
import com.zaldetra.iptv.data.model.XtreamSeriesStream
import java.net.ServerSocket
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.SerializationException
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.PanelServer
import stubs.XtreamServer

/** The Xtream client (ApiService, StreamUrls, ServerFailoverManager) against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class XtreamClientTest {
    private lateinit var server: XtreamServer
    private lateinit var panel: PanelServer
    private lateinit var base: String
    private val http = OkHttpClient()
    private lateinit var api: ApiService
    private lateinit var failover: ServerFailoverManager

    @Before
    fun setUp() {
        // Port 0 lets the system pick a free port, so base is read back from the running server.
        server = XtreamServer.start(0)
        base = server.baseUrl()
        val context = RuntimeEnvironment.getApplication()
        panel = PanelServer.start(0)
        // Set before any manager below is created, so anything that reads PanelAddress.KEY sees
        // the local panel.
        System.setProperty(PanelAddress.KEY, panel.baseUrl())
        val identity = DeviceIdentityManager(context)
        val sessions = SessionManager(context, identity, cloudApi(), CredentialsManager(context), DefaultEnrollmentStrategy())
        failover = ServerFailoverManager(LogManager(context, identity, cloudApi()), sessions)
        api = ApiService(http, failover)
    }

    @After
    fun tearDown() {
        // StreamUrls.servers is shared state that the failover tests overwrite; emptying it keeps
        // one test's list out of the next.
        StreamUrls.servers = emptyList()
        server.stop()
        System.clearProperty(PanelAddress.KEY)
        panel.stop()
    }

    @Test
    fun activeAccountPasses() = runBlocking {
        val info = api.authenticate(base, "demo", "demo123").userInfo
        // auth 1 together with status Active is the accepted case.
        assertEquals(1, info.auth)
        assertEquals("Active", info.status)
        // A password with characters that a query string reserves.
        assertEquals(1, api.authenticate(base, "family", "p&ss#1+2").userInfo.auth)
        assertTrue(api.getLiveStreams(base, "family", "p&ss#1+2").isNotEmpty())
    }

    @Test
    fun wrongPasswordIsRefused() = runBlocking {
        // The account answer lacks server_info, so it does not decode as an auth response.
        try {
            api.authenticate(base, "demo", "wrong")
            fail("wrong password accepted")
        } catch (e: SerializationException) {
        }
        // A catalogue call with it is refused as an invalid account.
        try {
            api.getLiveCategories(StreamUrls.buildUrl(base, "demo", "wrong", "get_live_categories"))
            fail("wrong password accepted")
        } catch (e: InvalidAccountException) {
        }
    }

    @Test
    fun expiredAccountIsNotActive() = runBlocking {
        // An expired account still authenticates with auth 1; only the catalogue call below fails,
        // with InvalidAccountException.
        val info = api.authenticate(base, "expired", "expired123").userInfo
        assertEquals(1, info.auth)
        assertEquals("Expired", info.status)
        try {
            api.getVodStreams(base, "expired", "expired123")
            fail("expired account got a catalogue")
        } catch (e: InvalidAccountException) {
        }
    }

    @Test
    fun liveCategoriesAndChannels() = runBlocking {
        val categories = api.getLiveCategories(StreamUrls.build(base, "demo", "demo123", "get_live_categories"))
        assertEquals(2, categories.count { it.categoryName.contains("radio", ignoreCase = true) })
        val channels = api.getLiveStreams(base, "demo", "demo123")
        val first = channels.first { it.streamId == 101 }
        assertEquals("Stub News One", first.name)
        assertEquals("news.one.stub", first.epgChannelId)
        assertEquals(1, first.tvArchive)
    }

    @Test
    fun vodListAndInfo() = runBlocking {
        val streams = api.getVodStreams(base, "demo", "demo123")
        assertEquals("2001", streams.first().streamId)
        val info = api.getVodInfo(base, "demo", "demo123", "2001")
        assertEquals("Stub Chase", info.info.name)
        assertEquals("mp4", info.movieData?.containerExtension)
    }

    @Test
    fun seriesListAndInfo() = runBlocking {
        val list = api.json.decodeFromJsonElement<List<XtreamSeriesStream>>(api.request(base, "demo", "demo123", "get_series"))
        assertEquals("Stub Harbour", list.first { it.seriesId == "3001" }.name)
        val info = api.json.decodeFromJsonElement<XtreamSeriesInfoResponse>(api.getSeriesInfo(base, "demo", "demo123", "3001"))
        assertEquals("Season 1", info.seasons.first().name)
        assertEquals("300101", info.episodes["1"]!!.first().id)
        assertEquals("Stub Harbour", info.info?.name)
    }

    @Test
    fun epgForChannel() = runBlocking {
        // getShortEpg returns a Result, and getOrThrow turns a failed call into this test's error.
        val short = api.getShortEpg(base, "demo", "demo123", "101").getOrThrow()
        assertEquals(20, short.size)
        assertTrue(short.all { it.decodedTitle.isNotBlank() })
        // The date uses the default locale and time zone in yyyy-MM-dd form.
        val today = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
        val day = api.getEpgForDay(base, "demo", "demo123", "101", today)
        assertTrue(day.isNotEmpty())
        assertTrue(day.map { it.title }.contains("Morning Bulletin"))
    }

    @Test
    fun streamUrlsPlay() {
        val urls = listOf(
            StreamUrls.liveUrl(base, "demo", "demo123", "101"),
            StreamUrls.movieUrl(base, "demo", "demo123", "2001", "mp4"),
            StreamUrls.seriesUrl(base, "demo", "demo123", "300101", null),
        )
        // The live URL gets a .ts extension although none is passed.
        assertEquals("$base/live/demo/demo123/101.ts", urls[0])
        for (url in urls) {
            // Each URL must answer 200, and the URL serves as the assertion message when it does
            // not.
            http.newCall(Request.Builder().url(url).build()).execute().use { assertEquals(url, 200, it.code) }
        }
    }

    @Test
    fun failoverSkipsADeadServer() = runBlocking {
        // Binding port 0 and closing the socket at once gives a local port with nothing listening,
        // so connections to it are refused.
        val dead = ServerSocket(0).use { "http://127.0.0.1:${it.localPort}" }
        StreamUrls.servers = listOf(dead, base)
        val tried = mutableListOf<String>()
        // The block records each server it is handed, which shows the order in which failover
        // tries them.
        val auth = failover.withServerFailover(isAuthCall = true) { s -> tried.add(s); api.authenticate(s, "demo", "demo123") }
        assertEquals(1, auth.userInfo.auth)
        assertEquals(listOf(dead, base), tried)
        assertEquals(base, failover.getActiveServer())
        // Its third failure skips it in the next call only; the call after that tries it again.
        repeat(4) { failover.withServerFailover(isAuthCall = true) { s -> tried.add(s); api.authenticate(s, "demo", "demo123") } }
        // Traced: call 1 tries dead then base (dead's first failure), calls 2 and 3 do the same
        // (second and third failures), call 4 tries only base, and call 5 tries dead then base
        // again.
        assertEquals(listOf(dead, base, dead, base, dead, base, base, dead, base), tried)
    }

    @Test
    fun refusedAccountStopsFailover() = runBlocking {
        // The reachable server comes first, so a refused account there must end the call before
        // the second address is tried.
        StreamUrls.servers = listOf(base, "http://127.0.0.1:1")
        val tried = mutableListOf<String>()
        try {
            failover.executeWithFailover(false) { s -> tried.add(s); api.getVodStreams(s, "demo", "wrong") }
            fail("refused account accepted")
        } catch (e: InvalidAccountException) {
        }
        // Only the first server was tried: InvalidAccountException propagates instead of moving on
        // to the next server.
        assertEquals(listOf(base), tried)
        assertFalse(tried.contains("http://127.0.0.1:1"))
    }
}
