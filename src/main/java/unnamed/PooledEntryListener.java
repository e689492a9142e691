/*
 * An LRU cache of BitmapInfo keyed by String. Each entry's size is its allocation size. Native
 * memory is freed through the allocator when an entry leaves the cache or is replaced by one
 * holding a different pointer.
 */
package unnamed;

public final class PooledEntryListener extends SizedLruCache {
    public final BitmapAllocator allocator;

    public PooledEntryListener(BitmapAllocator allocator, int maxSize) {
        super(maxSize);
        this.allocator = allocator;
    }

    @Override
    public final void onEntryEvicted(boolean evicted, Object key, Object oldValue, Object newValue) {
        String s = (String)key;
        BitmapInfo oldBitmapInfo = (BitmapInfo)oldValue;
        BitmapInfo newBitmapInfo = (BitmapInfo)newValue;
        // Memory is freed when no new value replaces the entry, or when the new value's pointer
        // differs. Replacing an entry with one that shares the same pointer keeps the memory.
        if (newBitmapInfo == null || oldBitmapInfo != null && oldBitmapInfo.pointer != newBitmapInfo.pointer) {
            BitmapAllocator allocator = this.allocator;
            // Freed under the allocator's lock. The pointer is then zeroed so the BitmapInfo no
            // longer refers to released memory.
            synchronized ( allocator ) {
                allocator.memory.free(oldBitmapInfo.pointer);
                oldBitmapInfo.pointer = 0L;
            }

        }
    }

    @Override
    public final int sizeOf(Object key, Object value) {
        String s = (String)key;
        BitmapInfo bi = (BitmapInfo)value;
        // Sizes are counted in allocSize units, so maxSize bounds the total of allocSize across
        // entries.
        return bi.allocSize;
    }
}
