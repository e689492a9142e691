/*
 * Before each draw, it has the coordinator recompute its child views with event type 0. It returns
 * true so the draw pass goes ahead.
 */
package unnamed;

import android.view.ViewTreeObserver;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class CoordinatorPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final CoordinatorLayout coordinator;

    public CoordinatorPreDrawListener(CoordinatorLayout coord) {

        this.coordinator = coord;
    }

    @Override
    public final boolean onPreDraw() {
        this.coordinator.onChildViewsChanged(0);
        return true;
    }
}
