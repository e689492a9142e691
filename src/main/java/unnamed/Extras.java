package unnamed;

import java.util.Collections;
import java.util.Map;

/**
 * A request's extra values, by key; fixed once built.
 */
public class Extras {
    public static final Extras EMPTY = new Extras(Collections.emptyMap());
    public final Map entries;

    public Extras(Map entries) {
        this.entries = entries;
    }

    public Object get(Object key) {
        return entries.get(key);
    }
}
