/*
 * Shared state for one owner: a lock object, an atomic counter bounded by maxCount, and an image
 * wrapper, handler and looper that start null and are set later.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.atomic.AtomicInteger;

public final class CounterOwner {
    public static final long DELAY_MS = 33L;

    public final Object lock = new Object();
    public final AtomicInteger counter = new AtomicInteger();
    public final int maxCount;
    public FrameSource imageWrapper;
    public Handler handler;
    public Looper looper;

    public CounterOwner(int maxCount) {
        this.maxCount = maxCount;
    }
}
