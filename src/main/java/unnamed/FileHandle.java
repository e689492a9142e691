/*
 * Reference-counted wrapper around an open file. newSource hands out FileSource readers and counts
 * them. close marks the handle closed but calls closeFile only if no readers are counted at that
 * moment. The lock guards closed and openStreamCount, while closeFile, fileSize and FileSource
 * construction run outside it.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.util.concurrent.locks.ReentrantLock;

public abstract class FileHandle implements Closeable {
    public final ReentrantLock lock = new ReentrantLock();
    /**
     * Number of FileSource objects handed out, raised under the lock by newSource.
     */
    public int openStreamCount;
    public boolean closed;

    public abstract void closeFile();

    public abstract long fileSize() throws IOException;

    public abstract int readAt(long fileOffset, byte[] array, int arrayOffset, int byteCount);

    @Override
    public final void close() {
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            // A second close returns here, so closeFile cannot run twice through this method.
            if (this.closed) {
                return;
            }
            this.closed = true;
            // The file is closed once the last open stream is released
            if (this.openStreamCount != 0) {
                return;
            }
        } finally {
            reentrantLock.unlock();
        }
        closeFile();
    }

    /**
     * Throws IllegalStateException after close; otherwise asks the subclass for the size without
     * holding the lock.
     */
    public final long size() throws IOException {
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            if (this.closed) {
                throw new IllegalStateException("closed");
            }
        } finally {
            reentrantLock.unlock();
        }
        return fileSize();
    }

    public final FileSource newSource(long fileOffset) {
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            if (this.closed) {
                throw new IllegalStateException("closed");
            }
            // Counted under the same lock that close uses, so close cannot see zero while a source
            // is being handed out.
            this.openStreamCount++;
        } finally {
            reentrantLock.unlock();
        }
        return new FileSource(this, fileOffset);
    }
}
