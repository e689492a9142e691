/*
 * Growable boolean buffer whose live contents are the first size entries of data.
 */
package unnamed;

import java.util.Arrays;

public final class BooleanList extends AbstractBuffer {
    public boolean[] data;
    public int size;

    @Override
    public final Object build() {
        // Copies only the live prefix, so later appends to data do not alter the returned array.
        return Arrays.copyOf(this.data, this.size);
    }

    @Override
    public final void ensureCapacity(int minCapacity) {
        boolean[] data = this.data;
        if (data.length < minCapacity) {
            // Takes the larger of double the length and minCapacity: length 4 with minCapacity 5
            // gives 8, while minCapacity 20 gives 20. A zero-length array doubles to 0, so
            // minCapacity wins.
            int newCapacity = data.length * 2;
            this.data = Arrays.copyOf(data, minCapacity < newCapacity ? newCapacity : minCapacity);
        }
    }

    @Override
    public final int size() {
        return this.size;
    }
}
