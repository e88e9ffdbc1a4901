/*
 * Starts a local DoH server, points the DOH_PROVIDERS system property at its /resolve path, and
 * checks that ConnectionSpecs.instance.lookup returns the server's two addresses in order.
 */
package app.iptv

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.DohServer
import java.net.InetAddress

/** DNS-over-HTTPS resolution (ConnectionSpecs.lookup) against the stand-in DoH server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DohLookupTest {
    private lateinit var server: DohServer

    @Before
    fun setUp() {
        server = DohServer.start(0)
        System.setProperty(AddressSettings.DOH_PROVIDERS, server.baseUrl() + "/resolve")
    }

    @After
    fun tearDown() {
        // The property is cleared before the server stops, so later tests in the same JVM do not
        // resolve through it.
        System.clearProperty(AddressSettings.DOH_PROVIDERS)
        server.stop()
    }

    @Test
    fun hostIsResolvedOverDoh() {
        val addresses = ConnectionSpecs.instance.lookup("iptv.example").map { (it as InetAddress).hostAddress }
        assertEquals(listOf("198.51.100.7", "198.51.100.8"), addresses)
    }
}
