/*
 * Pairs one AspectStrategy with one SizeStrategy, both fixed at construction.
 */
package unnamed;

public final class SizeSelector {
    public final AspectStrategy aspectStrategy;
    public final SizeStrategy sizeStrategy;

    public SizeSelector(AspectStrategy aspectStrategy, SizeStrategy sizeStrategy) {
        this.aspectStrategy = aspectStrategy;
        this.sizeStrategy = sizeStrategy;
    }
}
