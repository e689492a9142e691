package unnamed;

import android.content.Context;
import android.util.SparseArray;

/**
 * The scene that transitions belong to: its defaults and its constraint sets by id.
 */
public abstract class TransitionContext {
    public int defaultDuration = 400;
    public int defaultLayoutDuringTransition;
    public final SparseArray constraintSets = new SparseArray();

    /**
     * Reads the constraint set of the xml resource and returns the id it is stored under.
     */
    public abstract int loadConstraintSet(Context context, int resourceId);
}
