/*
 * Keeps a process-wide set of cancelled tasks.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

// The transfer tasks that were cancelled while they ran.
public final class TaskManager {
    private static final TaskManager DEFAULT = new TaskManager();
    /**
     * Weak keys let a cancelled task be garbage-collected once nothing else holds it. Both methods
     * are synchronized because WeakHashMap is not thread-safe on its own.
     */
    private final Set<Object> cancelled = Collections.newSetFromMap(new WeakHashMap<>());

    public static TaskManager getDefault() {
        return DEFAULT;
    }

    public synchronized void cancel(Object task) {
        cancelled.add(task);
    }

    public synchronized boolean isCancelled(Object task) {
        return cancelled.contains(task);
    }
}
