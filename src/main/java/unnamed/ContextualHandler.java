/*
 * Forwards to a CameraCallback; the CameraControls constructor casts its argument and throws
 * ClassCastException when it is not one.
 */
package unnamed;

public final class ContextualHandler extends ForwardingCameraCallback {
    public ContextualHandler(CameraCallback callback) {
        super(callback);
    }

    public ContextualHandler(CameraControls controls) {
        super((CameraCallback) controls);
    }
}
