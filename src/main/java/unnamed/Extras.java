/*
 * Holds a key-to-value map and offers static shortcuts that read a typed extra from a Coil
 * ImageRequest or Options through Coil's own ExtrasKt lookup.
 */
package unnamed;

import coil3.ExtrasKt;
import coil3.request.ImageRequest;
import coil3.request.Options;

import java.util.Collections;
import java.util.Map;

/**
 * A request's extra values, by key; fixed once built.
 */
public class Extras {
    /**
     * Shared empty instance; Collections.emptyMap rejects writes, so it cannot be filled later.
     */
    public static final Extras EMPTY = new Extras(Collections.emptyMap());
    public final Map entries;

    public Extras(Map entries) {
        this.entries = entries;
    }

    public Object get(Object key) {
        // An absent key gives null.
        return entries.get(key);
    }

    public static Object getFromRequest(ImageRequest request, coil3.Extras.Key key) {
        return ExtrasKt.getExtra(request, key);
    }

    public static Object getFromOptions(Options options, coil3.Extras.Key key) {
        return ExtrasKt.getExtra(options, key);
    }
}
