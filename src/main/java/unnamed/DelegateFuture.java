/*
 * Timed get that lets ExecutionException out unchecked. A generic cast rethrows the same exception
 * object, so callers need not declare it.
 */
package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class DelegateFuture extends BaseFuture {
    @Override
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, TimeoutException {
        try {
            return super.get(timeout, unit);
        } catch (ExecutionException e) {
            throw DelegateFuture.<RuntimeException>rethrow(e);
        }
    }

    /**
     * Erasure makes the cast to T a no-op, so the original throwable escapes unchanged. The
     * RuntimeException return type only lets callers write throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
