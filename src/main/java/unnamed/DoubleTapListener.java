/*
 * Consumes each double tap by returning true, which tells the GestureDetector the event was
 * handled.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

public final class DoubleTapListener extends GestureDetector.SimpleOnGestureListener {
    public final SignatureQuery gestureCallback;

    public DoubleTapListener(SignatureQuery signatureQuery) {
        this.gestureCallback = signatureQuery;
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnDoubleTapListener
    public final boolean onDoubleTap(MotionEvent motionEvent) {
        // getClass throws NullPointerException on a null event before true is returned.
        motionEvent.getClass();
        motionEvent.getX();
        motionEvent.getY();
        return true;
    }
}
