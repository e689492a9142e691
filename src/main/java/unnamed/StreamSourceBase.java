package unnamed;

import java.io.InputStream;

/**
 * Something to read from: its length, its path and a stream over it.
 */
public abstract class StreamSourceBase {
    public abstract int getLength();

    public abstract String getPath();

    public abstract InputStream openStream();
}
