/*
 * An AbstractSet base whose size() is final and forwards to the abstract getSize(), so subclasses
 * report their size only through getSize.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Set;
import kotlin.jvm.internal.markers.KMappedMarker;

public abstract class SizedAbstractSet extends AbstractSet implements Set, KMappedMarker {
    public SizedAbstractSet() {}

    @Override
    public final int size() {
        return getSize();
    }
    abstract public int getSize();

    public SizedAbstractSet(int ignored) {}
}
