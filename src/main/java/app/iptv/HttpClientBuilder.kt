/*
 * Wraps OkHttp's builder so that settings can be assigned as fields. Each setter stores its value
 * and pushes it into the one OkHttpClient.Builder at once, so the last assignment wins, and
 * HttpClient(builder) builds from that state. Field defaults are only recorded here: until a field
 * is assigned, the builder keeps OkHttp's own defaults.
 */
package app.iptv

import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.ConnectionPool
import okhttp3.Dispatcher
import okhttp3.Dns
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient

// OkHttp under the names the DI graph (SwitchingProvider), ClientFactory and ExoPlayerHolder use.

/** okhttp3.OkHttpClient. */
typealias HttpClient = OkHttpClient

/** okhttp3.OkHttpClient. */
typealias e10 = OkHttpClient

// OkHttpClient.Builder.build()
fun HttpClient(builder: HttpClientBuilder): OkHttpClient = builder.builder.build()

// OkHttpClient.Builder.callTimeout
fun OkHttpClient.Builder.timeout(timeout: Long, unit: TimeUnit): OkHttpClient.Builder = callTimeout(timeout, unit)

/** okhttp3.OkHttpClient.Builder, with its settings as the fields the DI graph assigns. */
class HttpClientBuilder {
    // Every setter writes into this one builder, and interceptors exposes its live list, so adding
    // to that list changes the built client.
    val builder = OkHttpClient.Builder()

    // OkHttpClient.Builder.interceptors()
    val interceptors: MutableList<Interceptor> get() = builder.interceptors()

    // OkHttpClient.Builder.connectTimeout
    fun connectTimeout(timeout: Long, unit: TimeUnit) = apply { builder.connectTimeout(timeout, unit) }

    // OkHttpClient.Builder.readTimeout
    fun readTimeout(timeout: Long, unit: TimeUnit) = apply { builder.readTimeout(timeout, unit) }

    // OkHttpClient.Builder.callTimeout
    var callTimeoutMillis: Int = 0
        set(value) { field = value; builder.callTimeout(value.toLong(), TimeUnit.MILLISECONDS) }

    // OkHttpClient.Builder.writeTimeout
    var writeTimeoutMillis: Int = 10_000
        set(value) { field = value; builder.writeTimeout(value.toLong(), TimeUnit.MILLISECONDS) }

    // OkHttpClient.Builder.cache
    var cache: Cache? = null
        set(value) { field = value; builder.cache(value) }

    // OkHttpClient.Builder.dispatcher
    var dispatcher: Dispatcher = Dispatcher()
        set(value) { field = value; builder.dispatcher(value) }

    // OkHttpClient.Builder.connectionPool
    var connectionPool: ConnectionPool = ConnectionPool()
        set(value) { field = value; builder.connectionPool(value) }

    // OkHttpClient.Builder.dns: the graph hands its clients the DNS-over-HTTPS resolver under this name.
    fun connectionSpecs(dns: Dns) = apply { builder.dns(dns) }
}

/** OkHttp's duration check (okhttp3.internal.checkDuration): a duration as whole milliseconds. */
object DurationFactory {
    /**
     * checkDuration throws IllegalArgumentException for a negative duration, for one over
     * Int.MAX_VALUE ms, and for a nonzero one that rounds to 0 ms; 5 seconds gives 5000.
     */
    @JvmStatic
    fun toMillis(duration: Long, unit: TimeUnit): Int = okhttp3.internal.checkDuration("timeout", duration, unit)
}

// okhttp3.Dispatcher(): the argument is no limit (OkHttp needs at least 1 request), only the constructor's marker.
@Suppress("UNUSED_PARAMETER")
fun RequestDispatcher(marker: Int): Dispatcher = Dispatcher()

// Dispatcher.promoteAndExecute (internal to OkHttp), which the public maxRequestsPerHost setter runs.
fun Dispatcher.promoteAndExecute() { maxRequestsPerHost = maxRequestsPerHost }

// okhttp3.ConnectionPool(maxIdleConnections = 5, the OkHttp default, keepAliveDuration, timeUnit)
fun ConnectionPool(keepAliveDuration: Long, timeUnit: TimeUnit): ConnectionPool = ConnectionPool(5, keepAliveDuration, timeUnit)

/**
 * Parses content-type text such as application/json; toMediaType throws IllegalArgumentException
 * on malformed text.
 */
object MediaTypes {
    // String.toMediaType()
    @JvmStatic
    fun toMediaType(value: String): MediaType = value.toMediaType()
}
