package unnamed;

import android.os.SystemClock;

import java.util.HashMap;

/**
 * When each kind of DNS lookup (local, cache ...) last started and how many were made.
 */
public final class DnsMonitor {
    private static final HashMap<String, Long> STARTS = new HashMap<>();
    private static final HashMap<String, Integer> COUNTS = new HashMap<>();

    private DnsMonitor() {
    }

    public static synchronized void start(String kind) {
        STARTS.put(kind, SystemClock.elapsedRealtime());
    }

    public static synchronized void record(String kind) {
        Integer count = COUNTS.get(kind);
        COUNTS.put(kind, count == null ? 1 : count + 1);
    }
}
