/*
 * Builds NetworkStatus snapshots from Android connectivity data, either by querying a
 * ConnectivityManager about the active network or by reading a NetworkCapabilities object the
 * caller already has. Both paths pass the caller's stateIndex flag through unchanged. The query
 * path catches SecurityException, so a missing permission produces a fixed fallback status instead
 * of an exception.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;

/**
 * Low-level helper methods for querying the state of OS network connectivity.
 */
public abstract class NetworkStateReader {
    public static final int DEFAULT_STATE;

    static {
        DEFAULT_STATE = 0;
        AppLog.tag("NetworkStateTracker");
    }

    public static final NetworkStatus readNetworkState(ConnectivityManager connManager, boolean stateIndex) {
        try {
            NetworkInfo activeInfo = connManager.getActiveNetworkInfo();
            boolean connected = activeInfo == null ? false : activeInfo.isConnected();
            boolean active = true;
            boolean unmetered;
            try {
                // The capability lookup has its own try, so a SecurityException here only sets
                // unmetered to false while the remaining flags are still read.
                NetworkCapabilities capabilities = connManager.getNetworkCapabilities(connManager.getActiveNetwork());
                unmetered = capabilities != null && capabilities.hasCapability(16);
            } catch (SecurityException e) {
                AppLog.get();
                unmetered = false;
            }

            boolean metered = connManager.isActiveNetworkMetered();
            boolean roaming = false;
            // roaming ends true only when active NetworkInfo exists and reports not roaming; for
            // example isRoaming() true makes active false and so roaming false, and with no
            // NetworkInfo roaming stays false.
            if (activeInfo != null) {
                if (activeInfo.isRoaming()) {
                    active = false;
                }
                roaming = active;
            }

            return new NetworkStatus(connected, unmetered, metered, roaming, stateIndex);
        } catch (SecurityException e) {
            AppLog.get();
            // Fallback status when the outer block throws: connected, unmetered and metered are
            // false and roaming is true.
            boolean unavailable = false;
            return new NetworkStatus(unavailable, unavailable, unavailable, true, stateIndex);
        }
    }

    public static final NetworkStatus fromCapabilities(NetworkCapabilities networkCapabilities, boolean stateIndex) {
        boolean connected;
        boolean unmetered;
        boolean metered;
        boolean roaming;
        // Each flag is one capability bit read directly, except metered, which is the negation of
        // bit 11.
        connected = networkCapabilities.hasCapability(12);
        unmetered = networkCapabilities.hasCapability(16);
        metered = !networkCapabilities.hasCapability(11);
        roaming = networkCapabilities.hasCapability(18);

        return new NetworkStatus(connected, unmetered, metered, roaming, stateIndex);
    }
}
