package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Maps cloud ids back to the local keys they were uploaded from.
 */
public final class IdMappingStore {
    public static IdMappingStore instance;
    public final ConcurrentHashMap<String, String> mappings = new ConcurrentHashMap<>();

    public static synchronized IdMappingStore getInstance() {
        if (instance == null) {
            instance = new IdMappingStore();
        }
        return instance;
    }

    public final void putMapping(String cloudId, String key) {
        if (cloudId != null && key != null) {
            mappings.put(cloudId, key);
        }
    }
}
