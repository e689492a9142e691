package unnamed;

import androidx.collection.ArrayMap;

/**
 * An ArrayMap made with room for the given number of entries.
 */
public class Cache extends ArrayMap {
    public Cache(int capacity) {
        super(capacity);
    }
}
