/*
 * Pairs a key string with an extras map; equality and hashing use both, while toString shows only
 * the key.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

// A cache entry's key: the key text and its extras.
public class CacheKey {
    public final String key;
    public final Map extras;

    public CacheKey(String key) {
        // Without extras an empty map is used, so this key equals one built with any other empty
        // map.
        this(key, Collections.emptyMap());
    }

    public CacheKey(String key, Map extras) {
        this.key = key;
        this.extras = extras;
    }

    public String getKey() {
        return key;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CacheKey && key.equals(((CacheKey) other).key) && extras.equals(((CacheKey) other).extras);
    }

    @Override
    public int hashCode() {
        // Combines both hashes as key*31+extras, matching the fields equals compares.
        return key.hashCode() * 31 + extras.hashCode();
    }

    @Override
    public String toString() {
        return key;
    }
}
