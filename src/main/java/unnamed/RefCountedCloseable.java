/*
 * close only records the request under the lock; closed becomes true at once only when refCount is
 * 0, and otherwise stays false.
 */
package unnamed;

public class RefCountedCloseable implements AutoCloseable {
    public final Object lock = new Object();
    public int refCount;
    public boolean closeRequested;
    public boolean closed;
    public Object listener;

    @Override
    public void close() {
        synchronized (lock) {
            closeRequested = true;
            if (refCount == 0) {
                closed = true;
            }
        }
    }
}
