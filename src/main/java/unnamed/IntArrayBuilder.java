/*
 * Growable int buffer whose build returns an IntArrayValue holding only the filled prefix.
 */
package unnamed;

import java.util.Arrays;

public final class IntArrayBuilder extends AbstractBuffer {
    public int[] buffer;
    public int position;

    @Override
    public final Object build() {
        // Copies the first position entries, so later writes to buffer do not change a value
        // already built.
        return new IntArrayValue(Arrays.copyOf(buffer, position));
    }

    @Override
    public final void ensureCapacity(int minCapacity) {
        if (buffer.length < minCapacity) {
            // Grows to at least double the length. Example: length 4 with minCapacity 5 becomes 8,
            // and with minCapacity 20 becomes 20.
            buffer = Arrays.copyOf(buffer, Math.max(buffer.length * 2, minCapacity));
        }
    }

    @Override
    public final int size() {
        return position;
    }
}
