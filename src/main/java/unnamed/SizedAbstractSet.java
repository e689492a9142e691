package unnamed;

import java.util.AbstractSet;
import java.util.Set;

public abstract class SizedAbstractSet extends AbstractSet implements Set, TaggedCollection {
    public SizedAbstractSet() {}

    @Override
    public final int size() {
        return getSize();
    }
    /**
     * size() is final and always delegates here.
     */
    abstract public int getSize();

    public SizedAbstractSet(int ignored) {}
}
