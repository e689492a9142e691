/*
 * A read-only style Map base: entrySet, keySet, size and values are final and forward to
 * getEntries, getKeys, getSize and getValues, so subclasses supply data only through those
 * getters.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.markers.KMappedMarker;

public abstract class AbstractPropertyMap extends AbstractMap implements Map, KMappedMarker {
    @Override
    public final Set entrySet() {
        return getEntries();
    }

    /**
     * By default this returns AbstractMap's values view, which is built from entrySet and
     * therefore from getEntries.
     */
    public Collection getValues() {
        return super.values();
    }

    @Override
    public final Collection values() {
        return getValues();
    }

    @Override
    public final int size() {
        return getSize();
    }

    @Override
    public final Set keySet() {
        return getKeys();
    }

    public abstract Set getEntries();

    public abstract Set getKeys();

    public abstract int getSize();
}
