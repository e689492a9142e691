package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Extra values while a request is being built.
 */
public class MutableExtras {
    public final Map entries = new LinkedHashMap();

    public MutableExtras set(Object key, Object value) {
        entries.put(key, value);
        return this;
    }
}
