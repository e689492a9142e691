/*
 * Growable float array: ensureCapacity at least doubles the backing array, and build returns a
 * copy trimmed to position, so later writes do not change it.
 */
package unnamed;

import java.util.Arrays;

public final class FloatArrayBuffer extends AbstractBuffer {
    public float[] array;
    public int position;

    @Override
    public final Object build() {
        return Arrays.copyOf(array, position);
    }

    @Override
    public final void ensureCapacity(int minCapacity) {
        if (array.length < minCapacity) {
            // Length 4 with minCapacity 5 grows to 8; with minCapacity 20 it grows to 20.
            array = Arrays.copyOf(array, Math.max(array.length * 2, minCapacity));
        }
    }

    @Override
    public final int size() {
        return position;
    }
}
