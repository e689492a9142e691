package unnamed;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.UncheckedIOException;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A host rule: the host and the path prefixes it applies to ("all" for any path); no path is
 * excluded.
 */
public final class StreamCache {
    public final Object host;
    public final Object paths;
    public final Object includePrefixes;
    public final Object excludePrefixes;

    public StreamCache(String host, String[] paths) {
        this.host = host;
        this.paths = paths;
        this.includePrefixes = paths;
        this.excludePrefixes = new String[0];
    }

    public static StreamCache instance;

    /** Open streams by path, shared by the readers of the same file. */
    public final ConcurrentHashMap streams = new ConcurrentHashMap();

    public static synchronized StreamCache getInstance() {
        if (instance == null) {
            instance = new StreamCache(null, null);
        }
        return instance;
    }

    public final CachedInputStream createStream(String path) {
        try {
            CachedInputStream stream = new CachedInputStream(new FileInputStream(path));
            streams.put(path, stream);
            return stream;
        } catch (FileNotFoundException e) {
            throw new UncheckedIOException(e);
        }
    }
}
