package unnamed;

import java.util.concurrent.ConcurrentHashMap;

// The last progress shown, per cache key and interval.
public final class ProgressRecords {
    private static final ProgressRecords INSTANCE = new ProgressRecords();
    public final Object progressRecords = new ConcurrentHashMap();

    public static ProgressRecords getInstance() {
        return INSTANCE;
    }
}
