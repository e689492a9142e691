/*
 * Wraps an InputStream and reports a fixed large available() count until any read returns -1,
 * after which available() reports 0. Reads, skip and close pass straight through to the wrapped
 * stream.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

/**
 * Reports a large available count until the end of the wrapped stream is reached.
 */
public final class LimitedInputStream extends InputStream {
    public final InputStream source;
    public int remaining;

    public LimitedInputStream(InputStream input) {
        this.source = input;
        // Stays at this value until end of stream is seen; it never counts down per byte read.
        this.remaining = 1073741824;
    }

    @Override
    public final int available() {
        return this.remaining;
    }

    @Override
    public final void close() throws IOException {
        this.source.close();
    }

    @Override
    public final int read() throws IOException {
        int nextByte = source.read();
        if (nextByte == -1) {
            remaining = 0;
        }
        return nextByte;
    }

    @Override
    public final long skip(long number) throws IOException {
        // Skipping to the end does not zero remaining; only a read returning -1 does.
        return source.skip(number);
    }

    @Override
    public final int read(byte[] buffer) throws IOException {
        int bytesRead = source.read(buffer);
        if (bytesRead == -1) {
            remaining = 0;
        }
        return bytesRead;
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        int bytesRead = source.read(buffer, offset, length);
        if (bytesRead == -1) {
            remaining = 0;
        }
        return bytesRead;
    }
}
