/*
 * Kotlin Sequence whose iterator depends on kind: 0 gives a ReverseIterator, 1 a ChildIterator,
 * and 2 collects the source sequence into a list sorted with the comparator. Any other kind,
 * including 3 from the Sequence constructor, gives a ViewHierarchyIterator. The File constructor
 * sets kind 0 and puts FileWalkDirection.BOTTOM_UP in the comparator slot.
 */
package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;

import kotlin.io.FileWalkDirection;
import kotlin.sequences.Sequence;

public final class SortedIterable implements Sequence {
    public final int kind;
    public final Object source;
    public final Object comparator;

    public SortedIterable(int kind, Object source, Object comparator) {
        this.kind = kind;
        this.source = source;
        this.comparator = comparator;
    }

    public SortedIterable(Sequence src, UnaryFunction comparator) {
        this.kind = 3;
        // getClass() makes a null src fail at once with NullPointerException.
        src.getClass();
        this.source = src;
        this.comparator = comparator;
    }

    public SortedIterable(File file) {
        this(0, file, FileWalkDirection.BOTTOM_UP);
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0: {
                return new ReverseIterator(this);
            }
            case 1: {
                return new ChildIterator(this);
            }
            case 2: {
                Sequence source = (Sequence) this.source;
                // Each call to iterator() reads the source again and sorts a new list, so the
                // source has to allow repeated iteration.
                ArrayList list = new ArrayList();
                for (Iterator iterator = source.iterator(); iterator.hasNext();) {
                    list.add(iterator.next());
                }
                Comparator comparator = (Comparator) this.comparator;
                // Lists of zero or one element skip the sort, so the comparator is never called
                // for them.
                if (list.size() > 1) {
                    Collections.sort(list, comparator);
                }
                return list.iterator();
            }
            default: {
                return new ViewHierarchyIterator(this);
            }
        }
    }
}
