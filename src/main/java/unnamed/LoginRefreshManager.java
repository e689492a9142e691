/*
 * A single shared instance keeps two collections in step: an insertion-ordered set of registered
 * workers and a map from each worker to the elapsedRealtime of its registration. Only one
 * inspection chain runs at a time. Each round runs one second after it is scheduled, on a
 * single-thread scheduler that is created on first use. A round drops stale entries and schedules
 * the next round until nothing is pending, then clears the inspecting flag so that a later
 * register starts a new chain.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * Workers that wait for a login refresh. A worker that waits longer than the timeout is dropped by
 * the inspector, which runs every second while any worker waits.
 */
public final class LoginRefreshManager {
    private static final LoginRefreshManager INSTANCE = new LoginRefreshManager();
    /**
     * Entries older than 30,000 ms, strictly, are dropped; one registered at 10,000 is kept by a
     * round at 40,000 and dropped by a round at 40,001.
     */
    private static final long TIMEOUT_MS = 30_000L;
    private final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();
    private ScheduledExecutorService scheduler;
    public final ReentrantReadWriteLock.WriteLock writeLock = lock.writeLock();
    public final AtomicBoolean inspecting = new AtomicBoolean(false);
    /**
     * Registering the same worker again overwrites its time, so its timeout restarts.
     */
    public final HashMap pendingTasks = new HashMap();
    public final Set workers = new LinkedHashSet();
    /**
     * 1 while refreshes are tracked.
     */
    public byte state = 1;

    public static LoginRefreshManager getInstance() {
        return INSTANCE;
    }

    /**
     * False for a null context or for any state other than 1.
     */
    public boolean isSupported(Context context) {
        return context != null && state == 1;
    }

    public void register(BaseWorker worker) {
        writeLock.lock();
        try {
            workers.add(worker);
            // elapsedRealtime is monotonic, so wall-clock changes do not shorten or stretch the
            // timeout.
            pendingTasks.put(worker, SystemClock.elapsedRealtime());
        } finally {
            writeLock.unlock();
        }
        // Only the caller that flips the flag from false to true schedules a round, so concurrent
        // registers share one chain.
        if (inspecting.compareAndSet(false, true)) {
            scheduleNext();
        }
    }

    /**
     * Drops the pending entries of workers that are no longer registered.
     */
    public void notifyChanged() {
        // Removing through the key-set view removes the matching map entries.
        pendingTasks.keySet().retainAll(workers);
    }

    /**
     * Drops the workers that have waited longer than the timeout.
     */
    public static void inspect(LoginRefreshManager manager) {
        long now = SystemClock.elapsedRealtime();
        manager.writeLock.lock();
        try {
            Iterator iterator = manager.pendingTasks.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                // Every entry is compared with the same now, which is read once before the lock.
                if (now - (Long) entry.getValue() > TIMEOUT_MS) {
                    manager.workers.remove(entry.getKey());
                    // Iterator removal avoids a ConcurrentModificationException while walking the
                    // map.
                    iterator.remove();
                }
            }
        } finally {
            manager.writeLock.unlock();
        }
    }

    public void clearAll() {
        workers.clear();
        pendingTasks.clear();
    }

    /**
     * Synchronized so that only one scheduler is created; later rounds reuse it.
     */
    public synchronized void scheduleNext() {
        if (scheduler == null) {
            scheduler = Executors.newSingleThreadScheduledExecutor();
        }
        scheduler.schedule(this::inspectRound, 1, TimeUnit.SECONDS);
    }

    private void inspectRound() {
        // Nothing is pending, so the chain ends and the next register starts another.
        if (pendingTasks.isEmpty()) {
            inspecting.set(false);
            return;
        }
        inspect(this);
        writeLock.lock();
        try {
            // Checked again under the lock because inspect may have emptied the map.
            if (pendingTasks.isEmpty()) {
                clearAll();
                inspecting.set(false);
                return;
            }
        } finally {
            writeLock.unlock();
        }
        // Entries remain, so another round is queued one second ahead.
        scheduleNext();
    }
}
