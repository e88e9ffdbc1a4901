package app.iptv

class CollectChannelsJob(private val source: FlowUpstream, private val scope: fY) {
    suspend operator fun invoke() {
        // The collector fills this list as items arrive.
        val list = ArrayList<Any?>()

        // Suspends for as long as the flow is being collected.
        this.source.flow.collect(ChannelListCollector(list, scope, 0))
    }
}
