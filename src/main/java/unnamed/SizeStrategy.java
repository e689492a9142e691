/*
 * A bound size and a fallback rule; DEFAULT has no bound size and rule 0.
 */
package unnamed;

import android.util.Size;

public final class SizeStrategy {
    public static final SizeStrategy DEFAULT = new SizeStrategy(null, 0);

    public final Size boundSize;
    public final int fallbackRule;

    public SizeStrategy(Size boundSize, int fallbackRule) {
        this.boundSize = boundSize;
        this.fallbackRule = fallbackRule;
    }
}
