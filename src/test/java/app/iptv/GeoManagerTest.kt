/*
 * Tests that GeoManager stores its country lookup and that a later instance reuses it. Before each
 * test, a local geo-IP server answering "DE" starts on a free port, and the three geo lookup
 * addresses are set as system properties pointing at it. After each test those properties are
 * cleared and the server is stopped.
 */
package app.iptv

import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.GeoIpServer

/** The geo lookup (GeoManager with GeoFetchContinuation) against the stand-in geo-IP server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class GeoManagerTest {
    private lateinit var server: GeoIpServer
    private val keys = listOf(AddressSettings.GEO_IPWHOIS, AddressSettings.GEO_IPAPI, AddressSettings.GEO_IPIFY)

    @Before
    fun setUp() {
        server = GeoIpServer.start(0, "DE")
        val base = server.baseUrl()
        System.setProperty(AddressSettings.GEO_IPWHOIS, "$base/")
        System.setProperty(AddressSettings.GEO_IPAPI, "$base/json/")
        System.setProperty(AddressSettings.GEO_IPIFY, "$base/?format=json")
    }

    @After
    fun tearDown() {
        keys.forEach { System.clearProperty(it) }
        server.stop()
    }

    @Test
    fun countryIsLookedUpAndStored() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        GeoManager(context, OkHttpClient()).saveState()
        // The server now answers "FR", so getting "DE" back below proves the second manager read
        // the saved state instead of asking the server again.
        server.setCountry("FR")
        // A new manager (a new process) reads the stored answer instead of asking again.
        val geo = GeoManager(context, OkHttpClient())
        assertEquals("DE", geo.resolve().countryCode)
        // The flag must come from the stored country, not from the server's current answer.
        assertEquals("\uD83C\uDDE9\uD83C\uDDEA", geo.currentCountry().flagEmoji)
    }
}
