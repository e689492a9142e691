package unnamed;

/**
 * A growable primitive array that decoded elements are appended to. Subclasses override one of
 * size/getSize for the filled count and one of build/snapshot/toArray for the filled part.
 */
public abstract class AbstractBuffer {
    public abstract void ensureCapacity(int minCapacity);

    public int size() {
        return getSize();
    }

    public int getSize() {
        return size();
    }

    public Object build() {
        return toArray();
    }

    public Object snapshot() {
        return build();
    }

    public Object toArray() {
        return snapshot();
    }

    /**
     * Makes room for one more element before it is stored at index size.
     */
    public static void ensureRoom(AbstractBuffer buffer) {
        buffer.ensureCapacity(buffer.size() + 1);
    }

    public static void ensureCapacityForAppend(AbstractBuffer buffer) {
        ensureRoom(buffer);
    }

    public static void growIfNeeded(AbstractBuffer buffer) {
        ensureRoom(buffer);
    }
}
