/*
 * Read-only iterator with two modes chosen by its constructors. Mode 0 walks the Sequence held by
 * a SortedIterable and maps each element through the UnaryFunction in its comparator field. Mode 1
 * walks a view tree starting from an ArrayIterator of views and returns each view before
 * descending. When a view is a ViewGroup, it pushes the current iterator onto a stack and switches
 * to an ArrayIterator built from the group, climbing back up once iterators run out. remove()
 * always throws.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.sequences.Sequence;

public final class ViewHierarchyIterator implements Iterator, KMappedMarker {
    public final int mode;
    public final Object source;

    /**
     * The iterator that hasNext() and next() read from. In mode 1 it is swapped as the walk goes
     * down and back up.
     */
    public Iterator current;

    @Override
    public final boolean hasNext() {
        switch (mode) {
            case 0:
                return this.current.hasNext();
            default:
                return this.current.hasNext();
        }
    }

    @Override
    public final Object next() {
        switch (mode) {
            case 0:
                return ((UnaryFunction) ((SortedIterable) source).comparator).invoke(this.current.next());
            default: {
                Object item = this.current.next();
                // In mode 1, source is the stack of parent iterators that the walk returns to.
                ArrayList stack = (ArrayList) source;
                View view = (View) item;
                Iterator children = null;
                ViewGroup group;
                if (view instanceof ViewGroup) {
                    group = (ViewGroup) view;
                } else {
                    group = null;
                }

                if (group != null) {
                    children = new ArrayIterator(group, 6);
                }

                // descend into children, or climb back up to the nearest parent that still has siblings left
                if (children != null && children.hasNext()) {
                    stack.add(this.current);
                    this.current = children;
                } else {
                    // Popping repeats until an iterator has elements left or the stack is empty,
                    // so hasNext() only needs to check current. After the last view of a deeply
                    // nested group, several levels are popped in this one call.
                    while (!this.current.hasNext() && !stack.isEmpty()) {
                        this.current = (Iterator) CollectionsKt.last(stack);
                        CollectionsKt.removeLast(stack);
                    }
                }

                return item;
            }
        }
    }

    @Override
    public final void remove() {
        switch (mode) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    public ViewHierarchyIterator(SortedIterable sorted) {
        this.mode = 0;
        this.source = sorted;
        this.current = ((Sequence) sorted.source).iterator();
    }

    public ViewHierarchyIterator(ArrayIterator iterator) {
        this.mode = 1;
        this.source = new ArrayList();
        this.current = iterator;
    }
}
