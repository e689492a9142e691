/*
 * Fills a byte array from an InputStream by repeating read calls.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class StreamUtils {
    private StreamUtils() {
    }

    /**
     * Reads exactly count bytes; a stream that ends first throws.
     */
    public static byte[] readBytes(InputStream stream, int count) throws IOException {
        // A count of 0 returns an empty array without reading; a negative count throws
        // NegativeArraySizeException.
        byte[] bytes = new byte[count];
        int offset = 0;
        while (offset < count) {
            // read may return fewer bytes than asked; for example, a count of 10 that arrives as 4
            // and then 6 takes two calls.
            int read = stream.read(bytes, offset, count - offset);
            if (read < 0) {
                throw new IllegalStateException("Not enough bytes to read: " + count);
            }
            offset += read;
        }
        return bytes;
    }
}
