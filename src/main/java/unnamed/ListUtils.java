/*
 * Static Java entry points to Kotlin's list helpers.
 */
package unnamed;

import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Kotlin's collection extensions, called from Java.
 */
public final class ListUtils {
    private ListUtils() {
    }

    /**
     * Throws NoSuchElementException when the list is empty, as last does too.
     */
    public static Object first(List list) {
        return CollectionsKt.first(list);
    }

    public static Object firstElement(Iterable iterable) {
        return CollectionsKt.first(iterable);
    }

    public static Object last(List list) {
        return CollectionsKt.last(list);
    }

    /**
     * Returns a new list; later changes to the source do not show in it.
     */
    public static List toList(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }

    /**
     * Natural order, so elements must be mutually Comparable; the input is left unchanged.
     */
    public static List sorted(Iterable iterable) {
        return CollectionsKt.sorted(iterable);
    }

    public static List sortedWith(Iterable iterable, Comparator comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }
}
