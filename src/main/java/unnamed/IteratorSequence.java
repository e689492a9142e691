/*
 * Exposes one iterator as a sequence. iterator() hands back that same object on every call, so a
 * second pass resumes where the first stopped and sees nothing once it is exhausted.
 */
package unnamed;

import java.util.Iterator;

import kotlin.sequences.Sequence;

// A sequence over an iterator (Kotlin's Iterator.asSequence()).
public final class IteratorSequence implements Sequence {
    public final Iterator iterator;
    public final int kind;

    public IteratorSequence(Iterator iterator, int kind) {
        this.iterator = iterator;
        this.kind = kind;
    }

    @Override
    public Iterator iterator() {
        return iterator;
    }
}
