package unnamed;

/**
 * The IP-rank DNS: its runtime and its cache of ranked records.
 */
public class DnsManager {
    private static DnsManager instance;

    public final DnsRuntime runtime = new DnsRuntime();
    public DnsCache dnsCache;

    public static synchronized DnsManager getInstance() {
        if (instance == null) {
            instance = new DnsManager();
        }
        return instance;
    }
}
