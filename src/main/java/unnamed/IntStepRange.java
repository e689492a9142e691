/*
 * A Kotlin IntProgression whose toString shows the direction. (1, 9, 2) gives "1..9 step 2", and
 * (10, 1, -3) gives "10 downTo 1 step 3".
 */
package unnamed;

import kotlin.ranges.IntProgression;

public class IntStepRange extends IntProgression {
    public IntStepRange(int first, int last, int step) {
        super(first, last, step);
    }

    @Override
    public String toString() {
        return getStep() > 0 ? getFirst() + ".." + getLast() + " step " + getStep() : getFirst() + " downTo " + getLast() + " step " + -getStep();
    }
}
