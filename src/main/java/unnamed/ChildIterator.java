/*
 * Read-only Kotlin-facing iterator that forwards hasNext and next to a ViewHierarchyIterator built
 * over the children's source array.
 */
package unnamed;

import java.util.Iterator;

import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * Walks all descendants of a ViewGroup, depth-first and pre-order.
 */
public final class ChildIterator implements Iterator, KMappedMarker {
    public final ViewHierarchyIterator tree;

    public ChildIterator(SortedIterable children) {
        this.tree = new ViewHierarchyIterator(new ArrayIterator(children.source, 6));
    }

    @Override
    public final boolean hasNext() {
        return this.tree.hasNext();
    }

    @Override
    public final Object next() {
        return this.tree.next();
    }

    @Override
    public final void remove() {
        // Always throws, because KMappedMarker marks this iterator as read-only to Kotlin code.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
