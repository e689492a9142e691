/*
 * Relays camera availability events to a wrapped callback, running each on the given executor
 * instead of the delivering thread.
 */
package unnamed;

import android.hardware.camera2.CameraManager;

import java.util.concurrent.Executor;

public final class CallbackHandler extends CameraManager.AvailabilityCallback {
    public final Executor executor;
    public final CameraManager.AvailabilityCallback wrapped;

    public CallbackHandler(Executor executor, CameraManager.AvailabilityCallback wrapped) {
        this.executor = executor;
        this.wrapped = wrapped;
    }

    @Override
    public final void onCameraAvailable(String cameraId) {
        // The id is captured in the lambda, so the wrapped callback gets it later.
        executor.execute(() -> wrapped.onCameraAvailable(cameraId));
    }

    @Override
    public final void onCameraUnavailable(String cameraId) {
        executor.execute(() -> wrapped.onCameraUnavailable(cameraId));
    }
}
