/*
 * Stand-in for Tencent MMKV (com.tencent:mmkv). The real library keeps its data through native
 * code that cannot load in a JVM, so this replacement keeps each store's values in memory, one map
 * per store id, for as long as the process runs. Only the members the app calls are here.
 */
package com.tencent.mmkv;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public final class MMKV {
    private static final Map<String, MMKV> stores = new HashMap<>();
    private static String rootDir;

    private final Map<String, Object> values = new HashMap<>();

    private MMKV() {
    }

    public static String initialize(Context context) {
        rootDir = context.getFilesDir().getAbsolutePath() + "/mmkv";
        return rootDir;
    }

    public static synchronized MMKV mmkvWithID(String mmapID, int mode) {
        if (rootDir == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        return stores.computeIfAbsent(mmapID, id -> new MMKV());
    }

    public synchronized boolean encode(String key, String value) {
        values.put(key, value);
        return true;
    }

    public synchronized boolean encode(String key, boolean value) {
        values.put(key, value);
        return true;
    }

    public synchronized String decodeString(String key) {
        Object value = values.get(key);
        return value instanceof String ? (String) value : null;
    }

    public synchronized String decodeString(String key, String defaultValue) {
        Object value = values.get(key);
        return value instanceof String ? (String) value : defaultValue;
    }

    public synchronized boolean decodeBool(String key, boolean defaultValue) {
        Object value = values.get(key);
        return value instanceof Boolean ? (Boolean) value : defaultValue;
    }

    public synchronized MMKV remove(String key) {
        values.remove(key);
        return this;
    }
}
