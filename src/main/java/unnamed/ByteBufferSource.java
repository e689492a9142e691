/*
 * Exposes a ByteBuffer's remaining bytes as an okio Source, moving at most byteCount bytes into
 * the sink per read and returning -1 once the position reaches the slice's capacity.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import okio.Source;
import okio.Timeout;
import java.io.IOException;

public final class ByteBufferSource implements Source {
    public final ByteBuffer buffer;
    public final int size;

    public ByteBufferSource(ByteBuffer buffer) {
        // Slicing gives an independent position that starts at 0, so reads do not move the
        // caller's buffer position.
        this.buffer = buffer.slice();
        size = this.buffer.capacity();
    }

    @Override
    public final Timeout timeout() {
        return Timeout.NONE;
    }

    @Override
    public final long read(okio.Buffer sink, long byteCount) throws IOException {
        if (buffer.position() == size) {
            return -1;
        }

        // This limit caps the write: with size 100, position 90 and byteCount 50, 140 is cut to
        // 100 and 10 bytes are moved.
        int remainingBytes = (int) (buffer.position() + byteCount);
        if (remainingBytes > size) {
            remainingBytes = size;
        }
        ((Buffer) buffer).limit(remainingBytes);
        return sink.write(buffer);
    }

    @Override
    public final void close() {
        // no-op
    }
}
