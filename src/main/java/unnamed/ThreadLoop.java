/*
 * Thread that runs one of two loops, chosen at construction. Kind 0, built from a name, waits on
 * WorkerQueue for timed-out workers and calls timedOut on each, stopping once the idle sentinel
 * comes back. Kind 1 calls DebugProbesImpl.a() once and exits.
 */
package unnamed;

import java.util.concurrent.locks.Lock;

import kotlinx.coroutines.debug.internal.DebugProbesImpl;

public final class ThreadLoop extends Thread {

    public final int kind;

    public ThreadLoop(String name) {
        super(name);
        this.kind = 0;
    }

    public ThreadLoop(CachedProvider provider) {
        super();
        this.kind = 1;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                // Fires expired timeouts outside the lock until the idle sentinel is returned
                while (true) {
                    try {
                        Lock lock = WorkerPool.access$getLock$cp();
                        lock.lock();
                        WorkerPool worker;
                        try {
                            worker = WorkerQueue.awaitTimeout();
                            // Seeing the sentinel clears it under the lock and ends the thread.
                            if (worker == WorkerPool.access$getIdleSentinel$cp()) {
                                WorkerPool.access$setIdleSentinel$cp(null);
                                return;
                            }
                        } finally {
                            lock.unlock();
                        }
                        // A null result means nothing timed out, so the loop waits again.
                        if (worker == null) continue;
                        worker.timedOut();
                        continue;
                    } catch (InterruptedException e) {
                        continue;
                    }
                }
            }
            default: {
                DebugProbesImpl.a();
                return;
            }
        }
    }
}
