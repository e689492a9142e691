package unnamed;

import android.view.View;

/**
 * Adds the seven-argument nested-scroll overload, with a type and a consumed array, to
 * NestedScrollHost.
 */
public  interface NestedScrollCallback extends NestedScrollHost {
    void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed,
               int type, int[] consumed);
}
