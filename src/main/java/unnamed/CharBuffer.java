/*
 * A growable char array that tracks how many leading chars are in use; `snapshot` copies only
 * those `count` chars.
 */
package unnamed;

import java.util.Arrays;

public final class CharBuffer extends AbstractBuffer {
    /**
     * Char buffer.
     */
    public char[] buffer;
    
    /**
     * Count.
     */
    public int count;
    
    @Override
    public final int size() {
        return this.count;
    }
    
    @Override
    public final Object snapshot() {
        // Return a copy of the used part of the buffer.
        return Arrays.copyOf(this.buffer, this.count);
    }
    
    /**
     * Grows to at least double the length: length 10 asked for 15 becomes 20, asked for 50 becomes
     * 50. The array never shrinks.
     */
    @Override
    public final void ensureCapacity(int requestedCapacity) {
        char[] buf = this.buffer;
        if (buf.length < requestedCapacity) {
            int newCapacity = buf.length * 2;
            if (requestedCapacity > newCapacity) {
                newCapacity = requestedCapacity;
            }
            this.buffer = Arrays.copyOf(buf, newCapacity);
        }
        return;
    }
}
