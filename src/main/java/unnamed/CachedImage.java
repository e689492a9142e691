package unnamed;

// An image held in the memory cache.
public interface CachedImage {
    int getWidth();

    int getHeight();

    boolean isValid();
}
