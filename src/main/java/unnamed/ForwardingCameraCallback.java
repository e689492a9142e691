/*
 * Forwards every CameraCallback operation unchanged to a wrapped delegate, so subclasses can alter
 * selected behaviour. All methods except setTorch and setZoom are final. Those two may be
 * overridden, and by default they return the delegate's TaskExecutor2 as is.
 */
package unnamed;

import android.graphics.Rect;

public abstract class ForwardingCameraCallback implements CameraCallback {
    /**
     * Assigned once in the constructor; it must be non-null, because every method dereferences it.
     */
    public final CameraCallback delegate;

    public ForwardingCameraCallback(CameraCallback cameraCallback) {
        delegate = cameraCallback;
    }

    @Override
    public final void cancelCapture() {
        delegate.cancelCapture();
    }

    @Override
    public final Rect getCropRegion() {
        return delegate.getCropRegion();
    }

    @Override
    public final Storage getCaptureRequest() {
        return delegate.getCaptureRequest();
    }

    @Override
    public final void setCaptureRequest(Storage storage) {
        delegate.setCaptureRequest(storage);
    }

    @Override
    public final void setMeteringArea(MeteringArea meteringArea) {
        delegate.setMeteringArea(meteringArea);
    }

    @Override
    public final void setFocusArea(Resettable resettable) {
        delegate.setFocusArea(resettable);
    }

    @Override
    public final void setFlashMode(int flashMode) {
        delegate.setFlashMode(flashMode);
    }

    @Override
    public TaskExecutor2 setTorch(boolean on) {
        return delegate.setTorch(on);
    }

    @Override
    public TaskExecutor2 setZoom(float zoom) {
        return delegate.setZoom(zoom);
    }
}
