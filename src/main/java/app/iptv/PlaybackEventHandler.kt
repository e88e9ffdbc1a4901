/*
 * Turns main-pass input events into channel sends: type 4 sends a fresh EmptyImpl and holds it as
 * pending, type 5 sends it back inside a WrapperHolder and clears it, and stopping, pausing,
 * resetting or detaching does the same with a non-suspending trySend.
 */
package app.iptv

import kotlinx.coroutines.launch

class PlaybackEventHandler : BasePlaybackHandler(), PlaybackListener {
    var channel: StreamFlow? = null
    private var pendingItem: EmptyImpl? = null

    override fun onInput(event: InputEvent, pass: InputPass, size: Long) {
        if (pass != InputPass.Main) return
        val type = event.type
        if (type == 4) {
            getScope().launch { ensureChannel() }
        } else if (type == 5) {
            getScope().launch { releaseChannel() }
        }
    }

    override fun onPause() {
        onStop()
    }

    override fun onStart() {}

    override fun onStop() {
        cancelPending()
    }

    override fun onReset() {
        onStop()
    }

    override fun onDetach() {
        cancelPending()
    }

    override fun isLive(): Boolean = false

    suspend fun ensureChannel() {
        // Only one item is pending at a time, and channel must be set before a type 4 event
        // arrives or the !! throws.
        if (pendingItem == null) {
            val g = EmptyImpl()
            channel!!.send(g)
            pendingItem = g
        }
    }

    suspend fun releaseChannel() {
        pendingItem?.let { channel!!.send(WrapperHolder(it)); pendingItem = null }
    }

    private fun cancelPending() {
        pendingItem?.let { channel!!.trySend(WrapperHolder(it)); pendingItem = null }
    }
}
