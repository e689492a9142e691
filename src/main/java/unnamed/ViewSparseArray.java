package unnamed;

import java.util.Arrays;

/**
 * Views by int key, the keys kept sorted in keys[0..size).
 */
public final class ViewSparseArray {
    public int[] keys = new int[0];
    public Object[] values = new Object[0];
    public int size;

    public final Object get(int key) {
        int i = Arrays.binarySearch(keys, 0, size, key);
        return i >= 0 ? values[i] : null;
    }
}
