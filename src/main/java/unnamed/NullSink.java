/*
 * Discards all data: write consumes byteCount bytes from the source buffer by skipping them, flush
 * and close do nothing, and timeout has no deadline.
 */
package unnamed;

import okio.Buffer;
import okio.Sink;
import okio.Timeout;
import java.io.EOFException;

public final class NullSink implements Sink {

    @Override
    public void write(Buffer source, long byteCount) throws EOFException {
        source.skip(byteCount);
    }

    @Override
    public void flush() {
    }

    @Override
    public Timeout timeout() {
        return Timeout.NONE;
    }

    @Override
    public void close() {
    }
}
