/*
 * Collects the controller flow, handing every emitted value to the action.
 */
package app.iptv

import app.iptv.FlowCollectorOfAny as PlaybackAction
import app.iptv.FlowOfAny as PlaybackController

suspend fun actionRunner(runner: PlaybackController, action: PlaybackAction) {
    runner.collect(action)
}
