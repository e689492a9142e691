/*
 * Buffer of ints whose live part is the first size entries; the array grows by doubling when more
 * room is needed.
 */
package unnamed;

import java.util.Arrays;

public final class GrowableIntBuffer extends AbstractBuffer {
    public int[] data;
    public int size;

    @Override
    public final Object toArray() {
        return java.util.Arrays.copyOf(data, size);
    }

    @Override
    public final void ensureCapacity(int minCapacity) {
        int[] iArr = this.data;
        if (iArr.length < minCapacity) {
            // Grows to twice the current length or to minCapacity, whichever is larger: length 10
            // becomes 20 when 12 is requested, and 25 when 25 is requested.
            int length = iArr.length * 2;
            if (minCapacity < length) {
                minCapacity = length;
            }
            this.data = java.util.Arrays.copyOf(iArr, minCapacity);
        }
    }

    @Override
    public final int getSize() {
        return this.size;
    }
}
