package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;

/**
 * The local store of upload results, keyed by md5, oldest first.
 */
public class UpCache {
    private static UpCache instance;
    private final LinkedHashMap<String, UpCacheEntry> entries = new LinkedHashMap<>();

    public static synchronized UpCache getInstance() {
        if (instance == null) {
            instance = new UpCache();
        }
        return instance;
    }

    public synchronized void put(UpCacheEntry entry) {
        entries.remove(entry.md5);
        entries.put(entry.md5, entry);
    }

    public synchronized UpCacheEntry get(String md5) {
        return entries.get(md5);
    }

    /**
     * Once more than maxCount entries are held, drops the trimCount oldest.
     */
    public synchronized void trimTo(int maxCount, int trimCount) {
        if (entries.size() <= maxCount) {
            return;
        }
        Iterator<String> it = entries.keySet().iterator();
        for (int i = 0; i < trimCount && it.hasNext(); i++) {
            it.next();
            it.remove();
        }
    }
}
