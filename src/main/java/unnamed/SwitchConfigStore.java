/*
 * A lazily created singleton map from switch name to its last received value, safe to write from
 * any thread.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The network switch configs as last received, by name.
 */
public final class SwitchConfigStore {
    private static SwitchConfigStore instance;
    private final ConcurrentHashMap<String, String> values = new ConcurrentHashMap<>();

    public static synchronized SwitchConfigStore getInstance() {
        if (instance == null) {
            instance = new SwitchConfigStore();
        }
        return instance;
    }

    public void setValue(String key, String value) {
        // ConcurrentHashMap rejects null keys and values, so pairs with a null are skipped rather
        // than throwing.
        if (key != null && value != null) {
            values.put(key, value);
        }
    }
}
