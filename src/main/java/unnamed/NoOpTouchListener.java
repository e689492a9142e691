package unnamed;

import android.view.MotionEvent;
import android.view.View;

/**
 * Holds no state, so one instance can be shared by any number of views.
 */
public final class NoOpTouchListener implements View.OnTouchListener {
    @Override
    // Never consumes touch events, so they pass through to the view
    public final boolean onTouch(View v, MotionEvent event) {
        return false;
    }
}
