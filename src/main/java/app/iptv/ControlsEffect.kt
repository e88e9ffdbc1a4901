/*
 * Runs its hide directly inside the effect rather than through HideAfterDelay. It clears the job
 * slot first so that no earlier timer can hide the controls during the wait.
 */
package app.iptv

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * The full-screen controls' auto-hide, started again on a stream change, a mode change or an EPG loading change: the
 * earlier timer is cancelled; in full screen with a stream the controls show and hide 3.5 s later, otherwise they hide.
 */
class ControlsEffect(
    @JvmField val streamId: MutableValue,
    @JvmField val fullscreen: MutableValue,
    @JvmField val controlsVisible: MutableValue,
    @JvmField val controlsJob: MutableValue,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : SuspendEffect() {
    override suspend fun run(scope: CoroutineScope) {
        ControlsTimer.cancel(controlsJob)
        if (LiveTvScreenKt.getFlag(fullscreen) && LiveTvScreenKt.getSelectedStreamId(streamId) != null) {
            LiveTvScreenKt.setFlag(controlsVisible, true)
            // If the effect is cancelled during this wait, the hide below is skipped, and the
            // restarted effect decides visibility again.
            delay(3500L)
        }
        LiveTvScreenKt.setFlag(controlsVisible, false)
    }
}
