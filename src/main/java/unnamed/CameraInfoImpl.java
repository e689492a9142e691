/*
 * Keeps capture callbacks in an insertion-ordered set; adds and removes lock on the set, and a
 * duplicate add is ignored.
 */
package unnamed;

import java.util.LinkedHashSet;

public class CameraInfoImpl {
    public final LinkedHashSet captureCallbacks = new LinkedHashSet();

    public void addCaptureCallback(CallbackBase callback) {
        synchronized (captureCallbacks) {
            captureCallbacks.add(callback);
        }
    }

    public void removeCaptureCallback(CallbackBase callback) {
        synchronized (captureCallbacks) {
            captureCallbacks.remove(callback);
        }
    }
}
