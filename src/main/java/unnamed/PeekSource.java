/*
 * Reads bytes already buffered by an upstream source without consuming them. It keeps an absolute
 * offset into the upstream buffer and copies from there on each read, asking upstream to buffer
 * more as needed. The buffer's head segment and its position are recorded so reads fail once
 * upstream itself is read. Closing only marks this source closed and leaves upstream open.
 */
package unnamed;

import java.io.IOException;

import okio.Buffer;
import okio.BufferedSource;
import okio.Segment;
import okio.Source;
import okio.Timeout;

public final class PeekSource implements Source {
    /**
     * Offset into the upstream buffer of the next byte to return.
     */
    public long position;
    public Segment segment;
    public int segmentPos;

    public final BufferedSource upstream;
    public final Buffer buffer;
    public boolean closed;

    public PeekSource(BufferedSource upstream) {
        this.upstream = upstream;
        this.buffer = upstream.getBuffer();
        this.segment = buffer.head;
        // -1 marks that the buffer was empty at creation.
        this.segmentPos = segment != null ? segment.pos : -1;
    }

    @Override public final long read(Buffer sink, long byteCount) throws IOException {
        if (byteCount < 0) {
            Checks.throwIllegalArgument("byteCount < 0: " + byteCount);
            return 0;
        }

            if (closed) {
                Checks.throwIllegalState("closed");
                return 0;
            }

            // A changed head segment or head position means upstream consumed bytes, so the saved
            // offset no longer points at the same data.
            if (segment != null && (segment != buffer.head || segmentPos != buffer.head.pos)) {
                Checks.throwIllegalState("Peek source is invalid because upstream source was used");
                return 0;
            }

            if (byteCount == 0) return 0;
            // Requests one byte past the offset; if upstream can't supply it, this is end of
            // stream.
            if (!upstream.request(position + 1)) return -1;

            // Captures the head lazily when the buffer was empty at creation.
            if (segment == null && (segment = buffer.head) != null) {
                segmentPos = segment.pos;
            }

            // Copies at most what is buffered past the offset: with 10 bytes buffered, position 4
            // and byteCount 8, it copies 6.
            long count = Math.min(byteCount, buffer.size() - position);
            buffer.copyTo(sink, position, count);
            position += count;
            return count;
    }

    @Override public final Timeout timeout() {
        return upstream.timeout();
    }

    @Override public final void close() {
        closed = true;
    }
}
