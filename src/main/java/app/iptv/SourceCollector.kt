/*
 * Builds a flow from SourceFetchFunction over the source and collects it with SourceCollectAction,
 * which gets the scope and flag.
 */
package app.iptv

internal class SourceCollector(private val source: ChannelSource, private val flag: MutableState2<Boolean>) {
    suspend fun collectInto(scope: CoroutineScope2) {
        FlowBuilders.create(SourceFetchFunction(source, 0)).collect(SourceCollectAction(scope, source, flag, 0))
    }
}
