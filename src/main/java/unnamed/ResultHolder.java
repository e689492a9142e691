/*
 * One lazily created shared holder with a closed flag and an atomic reference slot; release just
 * delegates to close, which sets the flag.
 */
package unnamed;

public class ResultHolder {
    public boolean closed;

    public void close() {
        closed = true;
    }

    public void release() {
        close();
    }

    public static ResultHolder instance;

    public static synchronized ResultHolder getInstance() {
        if (instance == null) {
            instance = new ResultHolder();
        }
        return instance;
    }

    public final java.util.concurrent.atomic.AtomicReference ref = new java.util.concurrent.atomic.AtomicReference();
}
