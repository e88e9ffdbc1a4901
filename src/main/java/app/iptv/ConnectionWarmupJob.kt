/*
 * Suspending wrapper that calls warmUp on the given DnsWarmup connector.
 */
package app.iptv

class ConnectionWarmupJob(private val connector: DnsWarmup) {
    suspend operator fun invoke() {
        connector.warmUp()
    }
}
