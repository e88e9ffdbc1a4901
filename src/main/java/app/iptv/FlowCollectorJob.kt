/*
 * Runs a QueryHostBlock wrapping the host through the scope's runBlock.
 */
package app.iptv

class FlowCollectorJob(
    private val host: app.iptv.QueryHost,
) {
    suspend operator fun invoke(source: app.iptv.RefreshScope) {
        source.runBlock(app.iptv.QueryHostBlock(host))
    }
}
