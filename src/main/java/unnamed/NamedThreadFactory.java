/*
 * Creates threads named after the given name and numbered from 1 in creation order.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

// Names its threads after the pool, e.g. "h5-1", "h5-2".
public class NamedThreadFactory implements ThreadFactory {
    public final String name;
    /**
     * Atomic, so concurrent newThread calls never get the same number.
     */
    private final AtomicInteger count = new AtomicInteger();

    public NamedThreadFactory(String name) {
        this.name = name;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        // The counter is incremented before use, so the first thread gets the suffix -1.
        return new Thread(runnable, name + "-" + count.incrementAndGet());
    }
}
