package unnamed;

import java.io.BufferedInputStream;
import java.io.InputStream;

/**
 * A buffered stream marked at its start, so reset() rewinds it to the beginning.
 */
public final class CachedInputStream extends BufferedInputStream {
    public CachedInputStream(InputStream in) {
        super(in);
        mark(Integer.MAX_VALUE);
    }
}
