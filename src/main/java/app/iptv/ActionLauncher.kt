package app.iptv

import kotlinx.coroutines.CoroutineScope

// Runs the action's block, passing the action itself.
internal fun launchAction(action: PendingAction): suspend CoroutineScope.() -> Unit = {
    action.block(action)
}
