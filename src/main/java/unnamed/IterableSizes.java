/*
 * Returns an iterable's size when it is a Collection, and the given default otherwise, through
 * Kotlin's collectionSizeOrDefault.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

public final class IterableSizes {
    private IterableSizes() {
    }

    public static int sizeOrDefault(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
