/*
 * An okio Timeout that never expires: deadlines and timeouts are accepted and ignored, and
 * throwIfReached does nothing.
 */
package unnamed;

import java.util.concurrent.TimeUnit;
import okio.Timeout;

public final class NoopTimeout extends Timeout {

    @Override
    public final Timeout deadlineNanoTime(long nanoTime) {
        return this;
    }

    @Override
    public final void throwIfReached() {
    }

    @Override
    public final Timeout timeout(long timeout, TimeUnit unit) {
        // A null unit still throws NullPointerException, even though the value is otherwise
        // ignored.
        if (unit == null) {
            throw new NullPointerException("unit == null");
        }
        return this;
    }
}
