/*
 * A process-wide AtomicLong counter for requests, starting at zero.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public final class DtnConstants {
    public static final AtomicLong requestCounter = new AtomicLong();

    private DtnConstants() {
    }
}
