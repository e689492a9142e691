package unnamed;

import java.util.HashMap;

/**
 * String values by key, as a request's timings and sizes are kept.
 */
public class KeyValueStore {
    private final HashMap<String, String> values = new HashMap<>();

    public String get(String key) {
        return getString(key);
    }

    public String getString(String key) {
        synchronized (values) {
            return values.get(key);
        }
    }

    public void putString(String key, String value) {
        synchronized (values) {
            values.put(key, value);
        }
    }

    /**
     * Makes sure the key is present, with an empty value when it had none.
     */
    public void prepare(String key) {
        synchronized (values) {
            if (!values.containsKey(key)) {
                values.put(key, "");
            }
        }
    }

    public void invalidate(String key) {
        remove(key);
    }

    public void remove(String key) {
        synchronized (values) {
            values.remove(key);
        }
    }

    public String getParam(String key) {
        return getString(key);
    }

    public void putParam(String key, String value) {
        putString(key, value);
    }

    public String getValue(String key) {
        return getString(key);
    }
}
