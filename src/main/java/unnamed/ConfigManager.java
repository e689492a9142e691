/*
 * Process-wide, lazily created holder of string switch values keyed by ConfigKey and mirrored into
 * a concurrent map keyed by switch name. Reads and writes of the enum-keyed map take the instance
 * lock. getInt parses a stored value and falls back to the caller's default. getService,
 * getConfigReader and getInstance all return the same object.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ConfigManager {
    public static ConfigManager instance;
    public final MediaConfig config = new MediaConfig();

    public static synchronized ConfigManager getInstance() {
        if (instance == null) {
            instance = new ConfigManager();
        }
        return instance;
    }

    public final MediaConfig getConfig() {
        return config;
    }

    private final HashMap<ConfigKey, String> values = new HashMap<>();

    /**
     * The same values keyed by switch name.
     */
    public final Map<String, String> configMap = new ConcurrentHashMap<>();

    /**
     * Returns null for a key that was never set or was dropped by refreshSwitch.
     */
    public synchronized String getValue(ConfigKey key) {
        return values.get(key);
    }

    public String getString(ConfigKey key) {
        return getValue(key);
    }

    public String getConfig(ConfigKey key) {
        return getValue(key);
    }

    public synchronized void setValue(ConfigKey key, Object value) {
        // Values are stored as text, so a null value becomes the string "null", which getInt then
        // treats as not a number.
        values.put(key, String.valueOf(value));
        configMap.put(key.name(), String.valueOf(value));
    }

    /**
     * Drops the cached value, so that the switch is read afresh.
     */
    public synchronized void refreshSwitch(ConfigKey key) {
        values.remove(key);
        configMap.remove(key.name());
    }

    public static ConfigManager getService() {
        return getInstance();
    }

    public static ConfigManager getConfigReader() {
        return getInstance();
    }

    /**
     * The switch's value as a number; defaultValue when unset or not a number.
     */
    public int getInt(ConfigKey key, int defaultValue) {
        String value = getValue(key);
        if (value == null || value.isEmpty()) {
            return defaultValue;
        }
        try {
            // Trims before parsing, so " 42 " gives 42, while "4.2" or "abc" gives defaultValue.
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }
}
