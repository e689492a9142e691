package unnamed;

import android.graphics.Rect;
import android.transition.Transition;

/**
 * Mode 0 always returns the rectangle; any other mode returns null for an empty rectangle.
 */
public final class RectEpicenterCallback extends Transition.EpicenterCallback {

    public final int mode;
    /**
     * Kept by reference, so changes made to the Rect after construction show up on later calls.
     */
    public final Rect epicenter;

    public RectEpicenterCallback(int mode, Rect epicenter) {
        this.mode = mode;
        this.epicenter = epicenter;
    }

    @Override
    public final Rect onGetEpicenter(Transition transition) {
        switch (mode) {
            case 0:
                return epicenter;
            default:
                return epicenter.isEmpty() ? null : epicenter;
        }
    }
}
