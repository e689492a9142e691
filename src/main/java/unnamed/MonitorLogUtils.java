/*
 * Holds two kinds of monitor value storage. The first is a static map of per-name maps, guarded by
 * the class lock. The second is a set of KeyValueStore helpers that do nothing for a null store.
 * writeParam, readParam and writeExtParam forward to the store-based put and get. writeToMap
 * writes only when the map, key and value are all non-null.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Monitor values kept per config name, key by key.
 */
public final class MonitorLogUtils {
    private static final Map<String, Map<String, String>> VALUES = new HashMap<>();

    private MonitorLogUtils() {
    }

    public static synchronized String get(String name, String key) {
        Map<String, String> values = VALUES.get(name);
        // Returns null when nothing has ever been put for this name.
        return values == null ? null : values.get(key);
    }

    public static synchronized void put(String name, String key, String value) {
        Map<String, String> values = VALUES.get(name);
        // The inner map for a name is created on its first put.
        if (values == null) {
            values = new HashMap<>();
            VALUES.put(name, values);
        }
        values.put(key, value);
    }

    /**
     * A request's monitor values live in its store (RequestConfig.getHttpsClient()).
     */
    public static void put(KeyValueStore store, String key, String value) {
        // A null store or a null value writes nothing; a null key is passed on to the store.
        if (store != null && value != null) {
            store.putString(key, value);
        }
    }

    public static String get(KeyValueStore store, String key) {
        return store == null ? null : store.getString(key);
    }

    public static void writeParam(KeyValueStore store, String key, String value) {
        put(store, key, value);
    }

    public static String readParam(KeyValueStore store, String key) {
        return get(store, key);
    }

    public static void writeExtParam(KeyValueStore store, String key, String value) {
        put(store, key, value);
    }

    @SuppressWarnings("unchecked")
    public static void writeToMap(String key, String value, Map map) {
        if (map != null && key != null && value != null) {
            map.put(key, value);
        }
    }
}
