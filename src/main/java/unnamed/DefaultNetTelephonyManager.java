package unnamed;

/**
 * Holds the system TelephonyManager that the network monitor reads.
 */
public final class DefaultNetTelephonyManager {
    public final int kind;
    public Object telephonyManager;

    public DefaultNetTelephonyManager(int kind) {
        this.kind = kind;
    }
}
