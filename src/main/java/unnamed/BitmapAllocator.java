package unnamed;

/**
 * Hands out native bitmap memory; memory frees a block by its pointer.
 */
public final class BitmapAllocator {
    public final Memory memory;

    public BitmapAllocator(Memory memory) {
        this.memory = memory;
    }

    public interface Memory {
        void free(long pointer);
    }
}
