/*
 * Collects into initialValue through a SourceCollectBlock wrapping the source handle.
 */
package app.iptv

class CollectFlowJob(private val source: PendingHandle) {
    suspend operator fun invoke(initialValue: RefreshScope) {
        StateFlows.collectInto(initialValue, SourceCollectBlock(this.source, null))
    }
}
