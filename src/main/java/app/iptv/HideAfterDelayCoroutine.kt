package app.iptv

import kotlinx.coroutines.delay

suspend fun hideAfterDelayCoroutine(flow: MutableState2<Boolean>) {
    // The flag is cleared 3.5 seconds after the call unless the coroutine is cancelled first.
    delay(3500L)
    flow.setEnabledFlag(false)
}
