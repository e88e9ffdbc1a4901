/*
 * Runs network calls against an ordered list of servers and moves to the next server whenever a
 * call throws. It keeps per-server failure counts, and a server with three failures since its last
 * success is passed over once. buildServerList works out the order from preferences and
 * XtreamUrlBuilder.servers on each call. withServerFailover walks that list, calls recordSuccess
 * or recordFailure after each attempt, and remembers the server that answered as the active one.
 * The counts are held in concurrent maps of atomics, so several coroutines can update them at the
 * same time.
 */
package app.iptv

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException

class ServerFailoverManager @Inject constructor(
    private val logManager: LogManager,
    private val sessionManager: SessionManager
) {
    /**
     * An index into XtreamUrlBuilder.servers: set on success (0 for a server not in that list) and
     * moved forward by one, wrapping around, when a failure count reaches the limit.
     */
    private val currentIndex = AtomicInteger(0)
    private val successCounts = ConcurrentHashMap<String, AtomicInteger>()
    /**
     * Failures per server URL since its last success or skip; both of those reset it to 0.
     */
    private val failureCounts = ConcurrentHashMap<String, AtomicInteger>()
    private val MAX_FAILURES = 3
    @Volatile private var activeServer: String = ""

    // Forced DNS first, then cloud servers, then the built-in ones, without duplicates
    fun buildServerList(): List<String> {
        val prefs = sessionManager.preferences.value
        val forcedDns = prefs.getString("forced_dns", null)?.takeUnless { it.isBlank() }
        val cloudCsv = prefs.getString("cloud_dns_list", null)
        // The list is comma separated: " a , ,b" gives [a, b].
        val dnsList = cloudCsv?.split(",")?.map { it.trim() }?.filter { it.isNotBlank() }.orEmpty()
        val cloudServers = dnsList.toList()
        val staticServers = XtreamUrlBuilder.servers.toList()
        val result = mutableListOf<String>()
        if (!forcedDns.isNullOrBlank()) {
            val u = forcedDns.trimEnd('/')
            result.add(if (u.startsWith("http")) u else "http://$u")
        }
        for (url in cloudServers) {
            val u = url.trimEnd('/')
            // Duplicates are compared after slash trimming, so "x/" and "x" appear once, at the
            // position of their first occurrence.
            if (u !in result) result.add(u)
        }
        for (url in staticServers) {
            val u = url.trimEnd('/')
            if (u !in result) result.add(u)
        }
        return result
    }

    /**
     * The list is rebuilt on every call, so preference changes take effect on the next call; the
     * first result returned wins.
     */
    suspend fun <T> withServerFailover(
        isAuthCall: Boolean = true,
        block: suspend (String) -> T
    ): T {
        val servers = buildServerList()
        var lastException: Exception? = null
        
        for (server in servers) {
            // Servers over the failure limit are skipped, the last one is always tried
            val currentFailures = failureCounts[server]?.get() ?: 0
            // With three failures recorded, a server is skipped unless it is the last in the list,
            // so one attempt is always made; the skip clears its count, so the next call tries it again.
            if (currentFailures >= MAX_FAILURES && server != servers.last()) { failureCounts[server]?.set(0); continue }
            
            try {
                val result = block(server)
                recordSuccess(server)
                activeServer = server
                // indexOf gives -1 for a cloud or forced server, and coerceAtLeast turns that into
                // 0.
                currentIndex.set(XtreamUrlBuilder.servers.indexOf(server).coerceAtLeast(0))
                return result
            } catch (e: NonRetryableException) {
                throw e
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                lastException = e
                recordFailure(server)
            }
        }
        
        // Reached once every server has thrown or been skipped; the failure is logged only for
        // auth calls.
        if (isAuthCall) logManager.log("login_fail", "all_servers_failed".take(200))
        // The last server is never skipped, so lastException is null only when the list was empty.
        throw lastException ?: Exception("All servers failed")
    }

    suspend fun <T> executeWithFailover(isAuthCall: Boolean, block: suspend (String) -> T): T = withServerFailover(isAuthCall, block)

    /**
     * Before any success, falls back to the first server of a freshly built list, and throws when
     * that list is empty.
     */
    fun getActiveServer(): String = activeServer.takeUnless { it.isBlank() } ?: buildServerList().firstOrNull() ?: throw IllegalStateException("No servers available")

    /**
     * The counter is created on the first failure; from the third failure on, every further
     * failure moves currentIndex again, so counts 3 and 4 each move it by one.
     */
    fun recordFailure(serverUrl: String) {
        val countHolder = failureCounts.getOrPut(serverUrl) { AtomicInteger(0) }
        val newCount = countHolder.incrementAndGet()
        
        if (newCount >= MAX_FAILURES) {
            currentIndex.set((currentIndex.get() + 1) % XtreamUrlBuilder.servers.size)
        }
    }

    /**
     * Clears the failure count, so earlier failures no longer count toward a skip, and tallies
     * successes separately.
     */
    fun recordSuccess(serverUrl: String) {
        failureCounts.getOrPut(serverUrl) { AtomicInteger(0) }.set(0)
        successCounts.getOrPut(serverUrl) { AtomicInteger(0) }.incrementAndGet()
    }
}

/** The DI graph's and PlayerViewModel's name for it. */
typealias ServerManager = ServerFailoverManager
