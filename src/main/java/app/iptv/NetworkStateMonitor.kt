/*
 * Reports network state from connectivity-change broadcasts, supplying its
 * BroadcastReceiverTracker base with a filter for that action. Each matching broadcast recomputes
 * the state from the system ConnectivityManager and hands it to updateState.
 */
package app.iptv

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager

class NetworkStateMonitor(
    context: Context,
    taskExecutor: BackgroundExecutor,
) : BroadcastReceiverTracker<NetworkState>(context, taskExecutor) {
    /**
     * Taken from appContext rather than the passed context.
     */
    val connectivityManager: ConnectivityManager =
        appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    override fun getIntentFilter(): IntentFilter = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)

    override fun onIntentReceived(intent: Intent) {
        // Any other action reaching this receiver is ignored and leaves the state unchanged.
        if (intent.action == ConnectivityManager.CONNECTIVITY_ACTION) {
            TagUtils.get()
            updateState(getNetworkState())
        }
    }

    override fun getNetworkState(): NetworkState {
        return NetworkStateTracker.getNetworkState(connectivityManager)
    }
}
