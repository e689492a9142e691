/*
 * Lazily made singleton guarded by the class lock, plus a static logger tagged "CacheUploader".
 */
package unnamed;

/**
 * Uploads the cache's usage figures.
 */
public final class CacheUploader {
    public static final TaggedLogger logger = TaggedLogger.getLogger("CacheUploader");
    private static CacheUploader instance;

    public static synchronized CacheUploader getInstance() {
        if (instance == null) {
            instance = new CacheUploader();
        }
        return instance;
    }
}
