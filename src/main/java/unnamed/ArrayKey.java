package unnamed;

import java.util.ArrayDeque;

// The key of a pooled array: its size and array class; handed back to the holder's pool when done.
public final class ArrayKey {
    public final ObjectHolder pool;
    public int size;
    public Class arrayClass;

    public ArrayKey(ObjectHolder pool) {
        this.pool = pool;
    }

    public void offer() {
        ArrayDeque keys = (ArrayDeque) pool.payload;
        if (keys.size() < 20) {
            keys.offer(this);
        }
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof ArrayKey && size == ((ArrayKey) obj).size && arrayClass == ((ArrayKey) obj).arrayClass;
    }

    @Override
    public int hashCode() {
        return size * 31 + (arrayClass != null ? arrayClass.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "Key{size=" + size + "array=" + arrayClass + '}';
    }
}
