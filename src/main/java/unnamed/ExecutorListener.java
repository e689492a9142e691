/*
 * Fans camera events out to registered callbacks, or acts as a one-shot capture listener,
 * depending on the kind fixed by the constructor. With kind 0, listeners must hold a HashSet of
 * callbacks and executors an ArrayMap from each callback to its Executor before any notify call.
 * Each event is wrapped in a CallbackRunnable and run on that callback's own executor. With kind
 * 1, only notifyCapture acts: it completes the holder with null and unregisters this listener from
 * the camera info.
 */
package unnamed;

import android.util.ArrayMap;

import java.util.HashSet;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class ExecutorListener extends CallbackBase {
    /**
     * 0 selects fan-out dispatch and 1 the one-shot form; the constructors set no other value.
     */
    public final int kind;
    public Object listeners;
    /**
     * The callback-to-executor map for kind 0, or for kind 1 the camera info this listener removes
     * itself from.
     */
    public Object executors;

    public ExecutorListener() {
        this.kind = 0;
    }

    public ExecutorListener(CompleterHolder completerHolder, CameraInfoImpl cameraInfoImpl) {
        this.kind = 1;
        this.listeners = completerHolder;
        this.executors = cameraInfoImpl;
    }

    @Override
    public void notifyState(int configId) {
        switch (this.kind) {
            case 0:
                // Each notify method passes its own int (0 here, 1 for updates, 2 for captures) to
                // CallbackRunnable along with the callback and the config id.
                for (CallbackBase callbackBase : (HashSet<CallbackBase>) listeners) {
                    try {
                        ((Executor) ((ArrayMap) executors).get(callbackBase)).execute(new CallbackRunnable(configId, 0, callbackBase));
                    } catch (RejectedExecutionException e) {
                        // A rejected task is only logged, and the loop goes on to the remaining
                        // callbacks.
                        LogWriter.logError("Camera2CameraControlImp");
                    }
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void notifyUpdate(int configId, CaptureFailureInfo failure) {
        switch (this.kind) {
            case 0:
                for (CallbackBase callbackBase : (HashSet<CallbackBase>) listeners) {
                    try {
                        ((Executor) ((ArrayMap) executors).get(callbackBase)).execute(new CallbackRunnable(callbackBase, configId, 1, failure));
                    } catch (RejectedExecutionException e) {
                        LogWriter.logError("Camera2CameraControlImp");
                    }
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void notifyCapture(int configId, CaptureResultHolder result) {
        switch (this.kind) {
            case 0:
                for (CallbackBase callbackBase : (HashSet<CallbackBase>) listeners) {
                    try {
                        ((Executor) ((ArrayMap) executors).get(callbackBase)).execute(new CallbackRunnable(callbackBase, configId, 2, result));
                    } catch (RejectedExecutionException e) {
                        LogWriter.logError("Camera2CameraControlImp");
                    }
                }
                return;
            default:
                // One-shot listener: complete and unregister itself.
                ((CompleterHolder) this.listeners).set(null);
                ((CameraInfoImpl) this.executors).removeCaptureCallback(this);
                return;
        }
    }
}
