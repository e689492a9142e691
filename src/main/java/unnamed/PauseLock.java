package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * paused is set while loading pauses; waiters wait on lock until it clears.
 */
public final class PauseLock {
    public final Object paused = new AtomicBoolean(false);
    public final Object lock = new Object();
}
