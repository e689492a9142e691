/*
 * Lazily skips the first count elements of a delegate sequence; iteration is handed to a
 * ReadOnlyIterator built from this instance. Chained drops fold into a single layer when their sum
 * fits in an int.
 */
package unnamed;

import java.util.Iterator;

import kotlin.sequences.Sequence;

public final  class DropSequence implements Sequence, DroppableSequence {
    public final Sequence delegate;
    public final int count;

    @Override
    public final Sequence drop(int n) {
        // Example: a drop of 3 followed by drop(2) gives one DropSequence over the delegate with
        // count 5; if the sum overflows to a negative int, this sequence is wrapped instead.
        int total = this.count + n;
        return (Sequence)(total < 0 ? (Sequence)(new DropSequence((Sequence)this, n)) : (Sequence)(new DropSequence(this.delegate, total)));
    }

    @Override
    public final Iterator iterator() {
        return (Iterator)(new ReadOnlyIterator((DropSequence)this));
    }

    public DropSequence(Sequence sequence, int count) {
        super();
        this.delegate = sequence;
        this.count = count;
        // Rejects a negative count at construction, so count is always at least 0 afterwards.
        boolean valid = this.count >= 0;
        if (!valid) {
            String message = "count must be non-negative, but was " + this.count + '.';
            throw new IllegalArgumentException(message.toString());
        }
    }
}
