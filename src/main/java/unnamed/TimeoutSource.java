/*
 * Adapts two kinds of okio sources behind one class, and the constructor chooses the kind. Kind 0
 * wraps another Source with a WorkerPool timeout, entering it before each read or close and
 * exiting after, so a fired timeout becomes a timeout exception. Kind 1 reads from an InputStream
 * straight into the sink's segments, checking a Timeout before each read. Checked exceptions are
 * rethrown unchanged through sneakyThrow.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;

import okio.Buffer;
import okio.Okio;
import okio.Segment;
import okio.SegmentPool;
import okio.Source;
import okio.Timeout;

public final class TimeoutSource implements Source {

    public final Object target;

    public final int kind;

    public final Object delegate;

    /**
     * Kind 1 stores the stream in target and the timeout in delegate; kind 0 stores the pool in
     * target and the wrapped source in delegate.
     */
    public TimeoutSource(InputStream inputStream, Timeout timeout) {
        this.kind = 1;
        this.target = inputStream;
        this.delegate = timeout;
    }

    @Override
    public final void close() {
        try {
            switch (this.kind) {
                case 0: {
                    WorkerPool asyncTimeout = (WorkerPool) this.target;
                    Closeable source = (Source) this.delegate;
                    asyncTimeout.enter();
                    try {
                        try {
                            source.close();
                        } catch (IOException e) {
                            // If exit reports that the timeout fired, the IOException is replaced
                            // by a timeout exception built from it; otherwise it is rethrown as
                            // is.
                            throw asyncTimeout.exit() ? asyncTimeout._access$newTimeoutException(e) : e;
                        }
                    } catch (Throwable e) {
                        asyncTimeout.exit();
                        throw e;
                    }
                    // A close that finished normally still fails with a timeout exception when
                    // exit reports that the deadline passed.
                    if (asyncTimeout.exit()) {
                        throw asyncTimeout._access$newTimeoutException(null);
                    }
                    return;
                }
                default:
                    ((InputStream) target).close();
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }


    @Override
    public final long read(Buffer sink, long byteCount) {
        try {
            switch (this.kind) {
                case 0: {
                    WorkerPool asyncTimeout = (WorkerPool) this.target;
                    Source source = (Source) this.delegate;
                    asyncTimeout.enter();
                    long read;
                    try {
                        try {
                            // The delegate may throw IOException without declaring it.
                            if (false) {
                                throw (IOException) null;
                            }
                            read = source.read(sink, byteCount);
                        } catch (IOException e) {
                            throw asyncTimeout.exit() ? asyncTimeout._access$newTimeoutException(e) : e;
                        }
                    } catch (Throwable e) {
                        asyncTimeout.exit();
                        throw e;
                    }
                    if (asyncTimeout.exit()) {
                        throw asyncTimeout._access$newTimeoutException(null);
                    }
                    return read;
                }
                default:
                    Timeout timeout = (Timeout) this.delegate;
                    sink.getClass();
                    // A zero count returns 0 without touching the timeout or the stream, and a
                    // negative count is rejected.
                    if (byteCount == 0) {
                        return 0L;
                    }
                    if (byteCount < 0) {
                        Checks.throwIllegalArgument("byteCount < 0: " + byteCount);
                        return 0L;
                    }
                    try {
                        // The deadline is only checked before the stream read, not while the read
                        // blocks.
                        timeout.throwIfReached();
                        Segment segment = sink.writableSegment$okio(1);
                        // A read never crosses the 8192-byte segment end: with limit 8000 and
                        // byteCount 500, at most 192 bytes are read.
                        int min = (int) Math.min(byteCount, 8192 - segment.limit);
                        byte[] data = segment.data;
                        InputStream inputStream = (InputStream) this.target;
                        int i = segment.limit;
                        int read2 = inputStream.read(data, i, min);
                        if (read2 == -1) {
                            // At end of stream, a segment that holds bytes stays in place; an
                            // empty one is popped from the sink and recycled, so no empty segment
                            // is left behind.
                            if (segment.pos != segment.limit) {
                                return -1L;
                            }
                            sink.head = segment.pop();
                            SegmentPool.recycle(segment);
                            return -1L;
                        }
                        // Limit and sink size advance together by the bytes read, keeping the
                        // buffer's total in step with its segments.
                        segment.limit += read2;
                        sink.setSize$okio(sink.size() + read2);
                        return read2;
                    } catch (AssertionError e2) {
                        // Only the Android getsockname AssertionError becomes an IOException;
                        // other assertion errors pass through.
                        if (Okio.isAndroidGetsocknameError(e2)) {
                            throw new IOException(e2);
                        }
                        throw e2;
                    }
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public final Timeout timeout() {
        switch (this.kind) {
            case 0:
                return (WorkerPool) this.target;
            default:
                return (Timeout) this.delegate;
        }
    }


    @Override
    public final String toString() {
        switch (this.kind) {
            case 0:
                return "AsyncTimeout.source(" + ((Source) this.delegate) + ")";
            default:
                return "source(" + ((InputStream) this.target) + ")";
        }
    }

    public TimeoutSource(WorkerPool workerPool, Source source) {
        this.kind = 0;
        this.target = workerPool;
        this.delegate = source;
    }

    // Rethrows checked exceptions that the implemented methods do not declare.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original throwable propagates unchanged, and the
        // RuntimeException return type lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
