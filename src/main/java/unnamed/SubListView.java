/*
 * Presents a window of another list without copying: each index is shifted by offset, and the size
 * is fixed when the view is made and does not follow later changes to the backing list.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

import kotlin.collections.AbstractList;

public final class SubListView extends AbstractList implements RandomAccess {
    public final AbstractList list;

    public final int offset;

    public final int size;

    public SubListView(final AbstractList list, final int offset, final int end) {
        super();
        this.list = list;
        this.offset = offset;
        AbstractList.Companion.checkRangeIndexes$kotlin_stdlib(offset, end, list.getSize());
        this.size = end - offset;
    }

    @Override
    public final int getSize() {
        return this.size;
    }

    @Override
    public final Object get(final int n) {
        final int size = this.size;
        if (n >= 0 && n < size) {
            return this.list.get(n + this.offset);
        }
        // Only out-of-range indices reach this call, and checkElementIndex throws for them, so
        // null is not returned.
        AbstractList.Companion.checkElementIndex$kotlin_stdlib(n, size);
        return null;
    }

    @Override
    public final List subList(final int n, final int n2) {
        AbstractList.Companion.checkRangeIndexes$kotlin_stdlib(n, n2, this.size);
        final int offset = this.offset;
        // Example: a view with offset 2 asked for subList(1, 3) yields a view over the same
        // backing list from 3 to 5, not a view of a view.
        return new SubListView(this.list, n + offset, offset + n2);
    }
}
