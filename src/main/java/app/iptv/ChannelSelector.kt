/*
 * Tracks one pointer through a press. It stores the first pressed pointer's id and position in
 * state, then on each event follows that pointer, or the first still-pressed one, until none is
 * pressed.
 */
package app.iptv

internal suspend fun PointerTrackingScope.selectChannel(state: StateHolder) {
    val defaultChannel = awaitFirstPress()
    state.activePointer = PointerKey(defaultChannel.id)
    state.pointerPosition = ScreenOffset(defaultChannel.position)

    while (true) {
        val channels = awaitNextEvent().changes
            .filter(PointerChange::pressed)
        val channelId = state.activePointer
        // keep following the tracked pointer, else fall back to the first pressed one
        val scrollTarget = channels.find { it.id == channelId?.value }
            ?: channels.firstOrNull()
        if (scrollTarget != null) {
            state.activePointer = PointerKey(scrollTarget.id)
            state.pointerPosition = ScreenOffset(scrollTarget.position)
        }
        // When every pointer is lifted, the last position stays in state and only the tracked key
        // is cleared.
        if (channels.isEmpty()) {
            state.activePointer = null
            break
        }
    }
}
