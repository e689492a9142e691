/*
 * Implements okio's Source by positional reads on a shared FileHandle, advancing its own position,
 * so several sources on one handle do not disturb each other.
 */
package unnamed;

import java.util.concurrent.locks.ReentrantLock;

import okio.Buffer;
import okio.Source;
import okio.Timeout;

/**
 * Reads a FileHandle from fileOffset on. Closing it releases its count on the handle, and the last
 * stream released after the handle was closed closes the file.
 */
public final class FileSource implements Source {
    public final FileHandle fileHandle;
    public long position;
    public boolean closed;

    public FileSource(FileHandle fileHandle, long position) {
        this.fileHandle = fileHandle;
        this.position = position;
    }

    @Override
    public final long read(Buffer sink, long byteCount) {
        if (closed) {
            throw new IllegalStateException("closed");
        }
        if (byteCount < 0) {
            throw new IllegalArgumentException("byteCount < 0: " + byteCount);
        }
        // Caps each read at 8192 bytes whatever byteCount is, so callers must loop; a byteCount of
        // 3 allocates just 3 bytes.
        byte[] bytes = new byte[(int) Math.min(byteCount, 8192)];
        int read = fileHandle.readAt(position, bytes, 0, bytes.length);
        // -1 from readAt means end of file; position is left as it was.
        if (read == -1) {
            return -1L;
        }
        sink.write(bytes, 0, read);
        // Advances by what was actually read, which may be less than requested.
        position += read;
        return read;
    }

    @Override
    public final Timeout timeout() {
        return Timeout.NONE;
    }

    @Override
    public final void close() {
        // A second close returns at once, so the handle's count drops only once per source.
        if (closed) {
            return;
        }
        closed = true;
        ReentrantLock lock = fileHandle.lock;
        lock.lock();
        try {
            fileHandle.openStreamCount--;
            // Goes on to close the file only when this was the last open stream and the handle was
            // already closed; otherwise the file stays open for others.
            if (fileHandle.openStreamCount != 0 || !fileHandle.closed) {
                return;
            }
        } finally {
            lock.unlock();
        }
        // Runs after unlocking, so closeFile is called without the handle's lock held.
        fileHandle.closeFile();
    }
}
