package unnamed;

/**
 * The transport's last network result codes; -1 when none is known.
 */
public final class NetworkStats {
    public static volatile int fallbackCode = -1;
    public static volatile int currentCode = -1;

    private NetworkStats() {
    }
}
