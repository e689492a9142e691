/*
 * Wraps a sequence so that its iterator can be obtained just once, even when callers race from
 * different threads.
 */
package unnamed;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.sequences.Sequence;

// A sequence that can be iterated only once (Kotlin's constrainOnce()).
public final class OnceSequence implements Sequence {
    private final AtomicReference<Sequence> source;

    public OnceSequence(Sequence source) {
        this.source = new AtomicReference<>(source);
    }

    @Override
    public Iterator iterator() {
        // getAndSet atomically takes the source and leaves null behind. Of two concurrent calls
        // only one receives it, and every later call throws.
        Sequence sequence = source.getAndSet(null);
        if (sequence == null) {
            throw new IllegalStateException("This sequence can be consumed only once.");
        }
        return sequence.iterator();
    }
}
