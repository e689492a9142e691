/*
 * Growable byte array whose live bytes are the first size entries; build copies just those out.
 */
package unnamed;

import java.util.Arrays;

public final class ByteList extends AbstractBuffer {
    public byte[] data;
    public int size;

    @Override
    public final Object build() {
        return Arrays.copyOf(this.data, this.size);
    }

    @Override
    public final void ensureCapacity(int minCapacity) {
        if (data.length < minCapacity) {
            // Doubles capacity unless minCapacity is larger: length 8 needing 20 grows to 20, not
            // 16.
            data = Arrays.copyOf(data, Math.max(data.length * 2, minCapacity));
        }
    }

    @Override
    public final int size() {
        return this.size;
    }
}
