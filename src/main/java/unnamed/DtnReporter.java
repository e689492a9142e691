package unnamed;

/**
 * Reports a failed DTN request for the DTN hosts.
 */
public final class DtnReporter {
    public static String[] hosts = new String[0];

    private DtnReporter() {
    }

    public static void report(DtnManager manager) {
        for (String host : hosts) {
            manager.failures.merge(host, 1, Integer::sum);
        }
        LogUtils.info("DtnReporter", manager.failures);
    }
}
