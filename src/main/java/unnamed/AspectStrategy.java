/*
 * Immutable pair of a preferred ratio and a fallback rule code. DEFAULT has both set to 0.
 */
package unnamed;

public final class AspectStrategy {
    public static final AspectStrategy DEFAULT = new AspectStrategy(0, 0);

    public final int preferredRatio;
    public final int fallbackRule;

    public AspectStrategy(int preferredRatio, int fallbackRule) {
        this.preferredRatio = preferredRatio;
        this.fallbackRule = fallbackRule;
    }
}
