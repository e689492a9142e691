/*
 * Runs submitted tasks one at a time, in submission order, on an underlying executor. execute
 * wraps each task in a SerialTask tied to this executor and queues it. It calls scheduleNext only
 * when active is null. scheduleNext polls the queue head into active and hands it to the executor.
 * So nothing new starts until scheduleNext runs again once the active task ends. mode picks small
 * variants: 1 null-checks its inputs, and any other value besides 0 and 1 casts the executor to
 * TaskExecutor.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public final class SerialExecutor implements Executor {
    public final int mode;
    public final ArrayDeque tasks;
    public Runnable active;

    public final Executor executor;

    public final Object lock;

    public SerialExecutor(Executor executor, int mode) {
        this.mode = mode;
        switch (mode) {
            // getClass null-checks the executor, so mode 1 rejects null at construction.
            case 1: {
                executor.getClass();
                this.executor = executor;
                this.tasks = new ArrayDeque();
                this.lock = new Object();
                break;
            }
            default: {
                this.executor = executor;
                this.tasks = new ArrayDeque();
                this.lock = new Object();
                break;
            }
        }
    }

    /**
     * Setting active to the polled value also clears it to null when the queue is empty, which
     * lets the next execute start work right away.
     */
    public final void scheduleNext() {
        switch (mode) {
            case 0: {
                // Mode 0 takes no lock here. When it is reached from execute, it already runs
                // under that method's lock.
                Runnable task = this.active = (Runnable) this.tasks.poll();
                if (task != null) {
                    this.executor.execute(task);
                }
                break;
            }
            case 1: {
                Object lock = this.lock;
                // Java monitors are reentrant, so this is safe to reach from execute while it
                // already holds the same lock.
                synchronized (lock) {
                    Runnable task = this.active = (Runnable) this.tasks.poll();
                    if (task != null) {
                        this.executor.execute(task);
                    }
                    break;
                }
            }
            default: {
                Object lock = this.lock;
                synchronized (lock) {
                    Runnable task = this.active = (Runnable) this.tasks.poll();
                    if (task != null) {
                        ((TaskExecutor) this.executor).execute(task);
                    }
                    break;
                }
            }
        }
    }

    @Override
    public final void execute(Runnable r) {
        switch (mode) {
            case 0: {
                Object object = this.lock;
                synchronized (object) {
                    this.tasks.add(new SerialTask(this, r));
                    Runnable runnable = this.active;
                    if (runnable == null) {
                        this.scheduleNext();
                    }
                    break;
                }
            }
            case 1: {
                // Null-checks the task, so a null runnable fails here rather than inside the
                // queue.
                r.getClass();
                Object object = this.lock;
                synchronized (object) {
                    this.tasks.offer(new SerialTask(this, r));
                    Runnable runnable = this.active;
                    if (runnable == null) {
                        this.scheduleNext();
                    }
                    break;
                }
            }
            default: {
                Object object = this.lock;
                synchronized (object) {
                    this.tasks.add(new SerialTask(this, r));
                    Runnable runnable = this.active;
                    if (runnable == null) {
                        this.scheduleNext();
                    }
                    break;
                }
            }
        }
    }

    /**
     * Always uses mode 2, which dispatches through the TaskExecutor cast in scheduleNext.
     */
    public SerialExecutor(TaskExecutor executor) {
        this.mode = 2;
        this.lock = new Object();
        this.tasks = new ArrayDeque();
        this.executor = executor;
    }
}
