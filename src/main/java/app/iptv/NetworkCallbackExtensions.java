/*
 * Registers a callback for the system default network on a ConnectivityManager, after checking
 * that both arguments are non-null.
 */
package app.iptv;

import android.net.ConnectivityManager;

public abstract class NetworkCallbackExtensions {
    public static final void registerDefaultCallback(ConnectivityManager connectivityManager, ConnectivityManager.NetworkCallback networkCallback) {
        Checks.checkNotNullParameter(connectivityManager, "<this>");
        Checks.checkNotNullParameter(networkCallback, "networkCallback");
        connectivityManager.registerDefaultNetworkCallback(networkCallback);
    }
}
