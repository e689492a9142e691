/*
 * An immutable record of five connectivity flags, plus a static check of whether the active
 * network is connected right now.
 */
package unnamed;

public final class NetworkStatus {
    public final boolean connected;
    public final boolean unmetered;
    public final boolean metered;
    public final boolean notRoaming;
    public final boolean stateIndex;

    public NetworkStatus(boolean connected, boolean unmetered, boolean metered, boolean notRoaming, boolean stateIndex) {
        this.connected = connected;
        this.unmetered = unmetered;
        this.metered = metered;
        this.notRoaming = notRoaming;
        this.stateIndex = stateIndex;
    }

    /**
     * Whether the device has a connected network.
     */
    public static boolean isConnected(android.content.Context context) {
        // A null context counts as not connected instead of throwing.
        if (context == null) {
            return false;
        }
        android.net.ConnectivityManager manager = (android.net.ConnectivityManager) context.getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service and no active network both leave info null, which reads
        // as not connected below.
        android.net.NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
