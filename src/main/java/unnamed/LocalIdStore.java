package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps local-id/path pairs apart from LocalIdTool's in-memory maps, which it starts from.
 */
public final class LocalIdStore {
    public final HashMap<String, String> store = new HashMap<>();

    public LocalIdStore(HashMap initial) {
        store.putAll(initial);
    }

    public synchronized void save(String localId, String path) {
        store.put(localId, path);
    }

    public synchronized String load(String localId) {
        return store.get(localId);
    }

    /**
     * The local id saved for path, or null.
     */
    public synchronized String query(String path) {
        for (Map.Entry<String, String> entry : store.entrySet()) {
            if (path.equals(entry.getValue())) {
                return entry.getKey();
            }
        }
        return null;
    }
}
