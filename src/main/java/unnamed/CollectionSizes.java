/*
 * Forwards sizeOrDefault to IterableSizes with the same iterable and default size.
 */
package unnamed;

public final class CollectionSizes {
    private CollectionSizes() {
    }

    public static int sizeOrDefault(Iterable iterable, int defaultSize) {
        return IterableSizes.sizeOrDefault(iterable, defaultSize);
    }
}
