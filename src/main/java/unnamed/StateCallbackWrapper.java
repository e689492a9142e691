/*
 * Wraps a device StateCallback so that opened, disconnected, error and closed events reach it
 * through the executor rather than on the camera's callback thread. Each method returns once its
 * task is handed off.
 */
package unnamed;

import android.hardware.camera2.CameraDevice;

import java.util.concurrent.Executor;

// Hands a camera device's state callbacks to the wrapped callback on the given executor.
public final class StateCallbackWrapper extends CameraDevice.StateCallback {
    public final CameraDevice.StateCallback callback;
    public final Executor executor;

    public StateCallbackWrapper(Executor executor, CameraDevice.StateCallback callback) {
        this.executor = executor;
        this.callback = callback;
    }

    @Override
    public final void onOpened(CameraDevice camera) {
        this.executor.execute(() -> this.callback.onOpened(camera));
    }

    @Override
    public final void onDisconnected(CameraDevice camera) {
        this.executor.execute(() -> this.callback.onDisconnected(camera));
    }

    @Override
    public final void onError(CameraDevice camera, int error) {
        // Unlike the lambdas, onError passes this wrapper, the camera, the error code and the
        // constant 4 to DispatchRunnable, which the executor then runs.
        this.executor.execute(new DispatchRunnable(this, camera, error, 4));
    }

    @Override
    public final void onClosed(CameraDevice camera) {
        this.executor.execute(() -> this.callback.onClosed(camera));
    }
}
