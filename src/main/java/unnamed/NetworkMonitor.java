package unnamed;

/**
 * Watches the network for the transport; start records the network type once.
 */
public final class NetworkMonitor {
    private static NetworkMonitor instance;
    public volatile boolean started;
    public volatile int networkType;

    public static synchronized NetworkMonitor getInstance() {
        if (instance == null) {
            instance = new NetworkMonitor();
        }
        return instance;
    }

    public synchronized void start() {
        if (started) {
            return;
        }
        started = true;
        networkType = NetworkUtils.getNetworkType(CommonUtils3.getApplicationContext());
    }
}
