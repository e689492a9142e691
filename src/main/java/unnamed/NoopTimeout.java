package unnamed;

import java.util.concurrent.TimeUnit;

/**
 * A timeout policy that never expires. Setting a deadline or a timeout returns this instance
 * unchanged.
 */
public final class NoopTimeout extends TimeoutPolicy {

    @Override
    public final TimeoutPolicy deadlineNanoTime(long nanoTime) {
        return this;
    }

    @Override
    public final void throwIfReached() {
    }

    @Override
    public final TimeoutPolicy timeout(long timeout, TimeUnit unit) {
        // A null unit is still rejected, even though the value is ignored.
        if (unit == null) {
            throw new NullPointerException("unit == null");
        }
        return this;
    }
}
