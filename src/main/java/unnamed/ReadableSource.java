package unnamed;

import java.io.Closeable;
import java.io.IOException;

// A source of bytes that is read into a buffer, -1 at its end.
public interface ReadableSource extends Closeable {
    int read(byte[] buffer) throws IOException;
}
