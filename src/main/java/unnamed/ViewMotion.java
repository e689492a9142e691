package unnamed;

import android.view.View;

/**
 * The motion of one view between its start and end states.
 */
public abstract class ViewMotion {
    public View view;

    /**
     * Puts view at position (0 start, 1 end) at time (nanoseconds); true while it still moves.
     */
    public abstract boolean applyProgress(float position, long time, ProgressState state, View view);
}
