package unnamed;

// The media SDK's in-memory cache of decoded (GIF) drawables, whose entries expire.
public interface DrawableCache {
    void clearCache();

    void trimTo(int size);

    void knockOutExpired(long aliveTime);

    Object get(String key);

    boolean test(Object value, String key);
}
