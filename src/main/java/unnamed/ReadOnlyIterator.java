/*
 * Adapts an iterator so it can be read but not changed, sharing one field between two modes. In
 * the skipping mode, remaining counts the items still to skip. In the indexing mode, it holds the
 * next index, starting at 0. Both remove paths throw UnsupportedOperationException.
 */
package unnamed;

import java.util.Iterator;

import kotlin.collections.IndexedValue;
import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * Kind 0 skips the first {@code remaining} items of a sequence; kind 1 pairs each item with its index.
 */
public final class ReadOnlyIterator implements Iterator, KMappedMarker {
    public final int kind;
    public final Iterator source;
    public int remaining;

    public ReadOnlyIterator(DropSequence sequence) {
        this.kind = 0;
        this.source = sequence.delegate.iterator();
        this.remaining = sequence.count;
    }

    @Override
    public final boolean hasNext() {
        int kind = this.kind;
        Iterator source = this.source;
        switch (kind) {
            case 0:
                // Skipping waits until the first hasNext or next call. With a count of 2 over a,
                // b, c, the first next returns c. A source shorter than the count yields nothing.
                while(this.remaining > 0 && source.hasNext()) {
                    source.next();
                    this.remaining--;
                }
                return source.hasNext();
            default:
                return source.hasNext();
        }
    }

    @Override
    public final Object next() {
        int kind = this.kind;
        Iterator source = this.source;
        switch (kind) {
            case 0:
                while(this.remaining > 0 && source.hasNext()) {
                    source.next();
                    this.remaining--;
                }
                return source.next();
            default:
                int index = this.remaining;
                this.remaining = index + 1;
                // After Integer.MAX_VALUE items, the index wraps to a negative value and iteration
                // stops with an index overflow.
                if (index < 0) {
                    CollectionUtils.throwIndexOverflow();
                    throw null;
                } else {
                    Object item = source.next();
                    IndexedValue indexed = new IndexedValue(index, item);
                    return indexed;
                }
        }
    }

    @Override
    public final void remove() {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    public ReadOnlyIterator(Iterator source) {
        this.kind = 1;
        source.getClass();
        this.source = source;
    }
}
