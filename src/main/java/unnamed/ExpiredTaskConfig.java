package unnamed;

import java.util.ArrayList;

/**
 * The cache knock-out task's config: strategy type 1 applies the strategies; the task repeats
 * every intervalMillis.
 */
public final class ExpiredTaskConfig {
    public int strategyType;
    public ArrayList strategies;
    public long intervalMillis;
}
