package app.iptv

// Emits a single event through the owner's event source
class FlowStarter(
    val owner: EventOwner,
    val event: Event
) {

    suspend fun run() {
        owner.eventSource.emit(event)
    }
}
