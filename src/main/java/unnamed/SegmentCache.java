/*
 * Static, synchronized free list of at most eight ByteSegments: obtain reuses one or makes a new
 * one, recycle resets and keeps it.
 */
package unnamed;

import java.util.ArrayDeque;

public final class SegmentCache {
    private static final ArrayDeque<ByteSegment> POOL = new ArrayDeque<>();

    private SegmentCache() {
    }

    public static synchronized ByteSegment obtain() {
        ByteSegment segment = POOL.poll();
        return segment != null ? segment : new ByteSegment();
    }

    public static synchronized void recycle(ByteSegment segment) {
        // With eight already pooled, the segment is dropped instead of stored.
        if (POOL.size() < 8) {
            segment.pos = 0;
            segment.limit = 0;
            segment.owner = true;
            segment.prev = null;
            segment.next = null;
            POOL.offer(segment);
        }
    }
}
