package unnamed;

import java.io.InputStream;

/**
 * Something to read from: its length, its path and a stream over it.
 */
public abstract class StreamSourceBase {
    public abstract int getLength();

    public abstract String getPath();

    public abstract InputStream openStream();

    /**
     * What the loader reports with the result: the caller's flag and the source's name.
     */
    public int flag;
    public String source;

    public int getFlag() {
        return flag;
    }

    public String getSource() {
        return source;
    }

    /**
     * Nothing is held between loads; the stream of each load is closed by the loader.
     */
    public static void release() {
    }
}
