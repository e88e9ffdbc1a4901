/*
 * Builds a NetworkState snapshot from the ConnectivityManager's active network: connected,
 * validated, metered, and a fourth flag that is true only when network info exists and is not
 * roaming.
 */
package app.iptv;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;

public abstract class NetworkStateTracker {
    public static final String TAG;

    static {
        TAG = WorkLogger.tagWithPrefix("NetworkStateTracker");
    }

    public static final NetworkState getNetworkState(final ConnectivityManager connectivityManager) {
        final NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        final boolean isConnected = networkInfo != null && networkInfo.isConnected();
        boolean isValidated;
        try {
            // A SecurityException here is logged under TAG and counts as not validated; otherwise
            // validation needs non-null capabilities that report capability 16.
            final NetworkCapabilities networkCapabilities = CapabilitiesCompat.getNetworkCapabilities(connectivityManager, ActiveNetworkCompat.getActiveNetwork(connectivityManager));
            isValidated = (networkCapabilities != null && CapabilitiesCompat.hasCapability(networkCapabilities, 16));
        } catch (SecurityException t) {
            WorkLogger.get().log(NetworkStateTracker.TAG, "Unable to validate active network", t);
            isValidated = false;
        }
        final boolean isMetered = MeteredNetworks.isMetered(connectivityManager);
        // With no active network info, both the connected flag and the last flag are false.
        return new NetworkState(isConnected, isValidated, isMetered, networkInfo != null && !networkInfo.isRoaming());
    }
}
