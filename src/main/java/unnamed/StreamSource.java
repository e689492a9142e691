/*
 * Stream source over either a File (kind 0) or a path String (any other kind), with a fixed length
 * set at construction. getPath gives the absolute path or the string itself. openStream asks the
 * shared StreamCache for a stream on that path. Both kinds use the same cache logic and differ
 * only in how the path is obtained.
 */
package unnamed;

import java.io.File;
import java.io.InputStream;
import java.util.concurrent.ConcurrentHashMap;

public final class StreamSource extends StreamSourceBase {
    public final int length;
    public final Object source;
    public final int kind;

    /**
     * The arguments come in the order length, kind, source, unlike the order of the fields.
     */
    public StreamSource(int length, int kind, Object source) {
        super();
        this.kind = kind;
        this.source = source;
        this.length = length;
    }

    @Override
    public final int getLength() {
        return this.length;
    }

    @Override
    public final String getPath() {
        int i = this.kind;
        Object obj = this.source;
        switch (i) {
            case 0:
                // A relative File is resolved against the working directory, so its key can differ
                // from that of a relative string path to the same file.
                return ((File) obj).getAbsolutePath();
            default:
                return (String) obj;
        }
    }

    // Reuses a cached stream for the path after rewinding it, otherwise opens a new one.
    @Override
    public final InputStream openStream() {
        int i = this.kind;
        Object source = this.source;
        switch (i) {
            case 0:
                StreamCache cache = StreamCache.getInstance();
                String path = ((File) source).getAbsolutePath();
                cache.getClass();
                CachedInputStream stream;
                try {
                    stream = (CachedInputStream) ((ConcurrentHashMap) cache.streams).get(path);
                    if (stream != null) {
                        stream.reset();
                    } else {
                        stream = cache.createStream(path);
                    }
                } catch (Exception e) {
                    stream = cache.createStream(path);
                }
                // An existing cached stream is returned as the same object, so two opens of one
                // path share a single stream and its position.
                return stream;
            default:
                StreamCache cache2 = StreamCache.getInstance();
                String path2 = (String) source;
                cache2.getClass();
                CachedInputStream stream2;
                try {
                    stream2 = (CachedInputStream) ((ConcurrentHashMap) cache2.streams).get(path2);
                    if (stream2 != null) {
                        stream2.reset();
                    } else {
                        stream2 = cache2.createStream(path2);
                    }
                } catch (Exception e) {
                    stream2 = cache2.createStream(path2);
                }
                return stream2;
        }
    }
}
