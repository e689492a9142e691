package unnamed;

import kotlin.sequences.Sequence;

/**
 * A sequence that can skip its first n items without wrapping itself again.
 */
public interface DroppableSequence extends Sequence {
    Sequence drop(int n);
}
