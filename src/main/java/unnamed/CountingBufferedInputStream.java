/*
 * Buffered stream with an 8192-byte buffer that keeps a running total in bytesRead of bytes handed
 * to callers. Single-byte and bulk reads are synchronized and add to it, and read(byte[]) goes
 * through the bulk path.
 */
package unnamed;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;

public class CountingBufferedInputStream extends BufferedInputStream {
    public int bytesRead = 0;

    public CountingBufferedInputStream(InputStream in) {
        super(in, 8192);
    }

    @Override
    public final synchronized int read() throws IOException {
        int previousTotal = bytesRead;
        int result = super.read();
        // Counts only a real byte, and only if super.read() did not already raise the total
        // through the overridden bulk read.
        if (result != -1 && previousTotal == bytesRead) {
            bytesRead++;
        }
        return result;
    }

    @Override
    public final int read(byte[] buffer) {
        return read(buffer, 0, buffer.length);
    }

    @Override
    public synchronized int read(byte[] buffer, int offset, int length) {
        try {
            int readCount = super.read(buffer, offset, length);
            // End of stream (-1) and zero-length reads leave the total unchanged.
            if (readCount > 0) {
                bytesRead += readCount;
            }
            return readCount;
        } catch (Throwable thrown) {
            // Lets IOException escape without this method declaring it.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final synchronized int available() throws IOException {
        return super.available();
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
