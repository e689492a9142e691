package unnamed;

import java.util.concurrent.atomic.AtomicLong;

/**
 * When high availability last failed (elapsed realtime, 0 = never).
 */
public final class ResourceConfigUtil {
    public static final AtomicLong lastFailTime = new AtomicLong();

    private ResourceConfigUtil() {
    }
}
