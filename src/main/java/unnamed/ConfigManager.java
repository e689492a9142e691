package unnamed;

import java.util.HashMap;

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

    public synchronized String getValue(ConfigKey key) {
        return values.get(key);
    }

    public String getString(ConfigKey key) {
        return getValue(key);
    }

    public synchronized void setValue(ConfigKey key, Object value) {
        values.put(key, String.valueOf(value));
    }

    /**
     * Drops the cached value, so that the switch is read afresh.
     */
    public synchronized void refreshSwitch(ConfigKey key) {
        values.remove(key);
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
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }
}
