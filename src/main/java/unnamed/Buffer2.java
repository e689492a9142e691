/*
 * Reads bytes one at a time off the head segment, unlinking and recycling a segment once it is
 * drained; readBytes repeats that for a count.
 */
package unnamed;

import java.io.EOFException;

// Bytes held in a ring of segments; read from head, written at head.prev.
public final class Buffer2 {
    public ByteSegment head;
    public long size;

    public int readByte() throws EOFException {
        ByteSegment segment = head;
        if (segment == null || size == 0) {
            throw new EOFException();
        }
        int value = segment.data[segment.pos++] & 255;
        size--;
        // A drained segment leaves the ring; if it was the only one, head becomes null and the
        // buffer is empty.
        if (segment.pos == segment.limit) {
            if (segment.next == segment) {
                head = null;
            } else {
                head = segment.next;
                segment.prev.next = segment.next;
                segment.next.prev = segment.prev;
            }
            SegmentCache.recycle(segment);
        }
        return value;
    }

    public byte[] readBytes(long count) throws EOFException {
        // The count is cast to int, so it must fit; if fewer bytes remain, EOFException is thrown
        // after the rest are consumed.
        byte[] bytes = new byte[(int) count];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) readByte();
        }
        return bytes;
    }
}
