/*
 * Provides shared fixtures: a Retrofit client for the panel at PanelAddress, and two classes that
 * start local servers and point the app's addresses at them until stop(). StandIns builds the
 * app's network clients in dependency order (identity, logs, sessions, failover, API) and saves
 * the demo session. AddressStandIns redirects the geo-IP and DNS-over-HTTPS lookups. Both change
 * global state (StreamUrls.servers and system properties), so stop() must run after each test.
 */
package app.iptv

import android.content.Context
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import com.zaldetra.iptv.domain.model.UserSession
import com.zaldetra.iptv.network.CloudApiService
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import stubs.DohServer
import stubs.GeoIpServer
import stubs.PanelServer
import stubs.XtreamServer

/** The panel's Retrofit client as the graph builds it (SwitchingProvider ids 5 and 11), at [PanelAddress]. */
fun panelRetrofit(): Retrofit = Retrofit.Builder()
    .baseUrl(PanelAddress.baseUrl())
    .client(OkHttpClient())
    .addConverterFactory(Json { ignoreUnknownKeys = true }.asConverterFactory("application/json".toMediaType()))
    .build()

/**
 * Builds a new Retrofit on each call, so it reads the panel address set at call time.
 */
fun cloudApi(): CloudApiService = panelRetrofit().create(CloudApiService::class.java)

/**
 * The Xtream and panel stand-ins on loopback, with the app's clients built on them as the graph builds them, and
 * the demo account's session saved: the common ground of the catalogue and view-model tests.
 */
class StandIns(context: Context, val credentials: CredentialsManager) {
    // Port 0 lets each server take a free port, read back through baseUrl().
    val server: XtreamServer = XtreamServer.start(0)
    val panel: PanelServer = PanelServer.start(0)
    val identity: DeviceIdentityManager
    val logs: LogManager
    val sessions: SessionManager
    val failover: ServerFailoverManager
    val api: ApiService

    init {
        // Set before the clients are built; the session below uses the same base URL.
        StreamUrls.servers = listOf(server.baseUrl())
        // Set before the first cloudApi() call below reads PanelAddress.
        System.setProperty(PanelAddress.KEY, panel.baseUrl())
        identity = DeviceIdentityManager(context)
        logs = LogManager(context, identity, cloudApi())
        sessions = SessionManager(context, identity, cloudApi(), credentials, DefaultEnrollmentStrategy())
        // Needs logs and sessions, so it comes after them; api in turn needs failover.
        failover = ServerFailoverManager(logs, sessions)
        api = ApiService(OkHttpClient(), failover)
        credentials.saveSession(UserSession(server.baseUrl(), "demo", "demo123"), false)
    }

    fun stop() {
        // Empties the server list before stopping the server, undoing init.
        StreamUrls.servers = emptyList()
        server.stop()
        System.clearProperty(PanelAddress.KEY)
        panel.stop()
    }
}

/**
 * The geo-IP and DNS-over-HTTPS stand-ins on loopback, with the app's addresses of those services (AddressSettings)
 * pointed at them until [stop]: the outside addresses a screen of the app looks up besides the Xtream server and panel.
 */
class AddressStandIns {
    val geo: GeoIpServer = GeoIpServer.start(0)
    val doh: DohServer = DohServer.start(0)

    init {
        System.setProperty(AddressSettings.GEO_IPWHOIS, geo.baseUrl() + "/")
        System.setProperty(AddressSettings.GEO_IPAPI, geo.baseUrl() + "/json/")
        System.setProperty(AddressSettings.GEO_IPIFY, geo.baseUrl() + "/?format=json")
        // The DNS provider list is set to the single /resolve address of the local server.
        System.setProperty(AddressSettings.DOH_PROVIDERS, doh.baseUrl() + "/resolve")
    }

    fun stop() {
        listOf(AddressSettings.GEO_IPWHOIS, AddressSettings.GEO_IPAPI, AddressSettings.GEO_IPIFY, AddressSettings.DOH_PROVIDERS).forEach(System::clearProperty)
        geo.stop(); doh.stop()
    }
}
