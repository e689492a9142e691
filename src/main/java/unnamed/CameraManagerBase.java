/*
 * Thin layer over the system CameraManager that turns CameraAccessException into
 * CameraAccessWrapperException and delivers callbacks on the Handler from CameraOptions. One
 * constructor fetches the camera service from a Context; the other leaves mBase and options null,
 * so the camera methods then fail with NullPointerException.
 */
package unnamed;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;

public class CameraManagerBase {
    public final Object mBase;
    public final CameraOptions options;
    public final WorkProcessor processor;
    public final MainExecutor workTaskExecutor;

    public CameraManagerBase(Context context, CameraOptions options) {
        // Stored as Object; each method casts it back to CameraManager.
        this.mBase = context.getSystemService(Context.CAMERA_SERVICE);
        this.options = options;
        this.processor = null;
        this.workTaskExecutor = null;
    }

    public CameraManagerBase(WorkProcessor processor, MainExecutor workTaskExecutor) {
        this.mBase = null;
        this.options = null;
        this.processor = processor;
        this.workTaskExecutor = workTaskExecutor;
    }

    /**
     * Returns the characteristics for an id, rethrowing access failures in the wrapper type.
     */
    public CameraCharacteristics getCameraCharacteristics(String cameraId) throws CameraAccessWrapperException {
        try {
            return ((CameraManager) mBase).getCameraCharacteristics(cameraId);
        } catch (CameraAccessException e) {
            throw new CameraAccessWrapperException(e);
        }
    }

    public void openCamera2(String cameraId, Executor executor, CameraDevice.StateCallback callback) throws CameraAccessWrapperException {
        try {
            ((CameraManager) mBase).openCamera(cameraId, callback, options.handler);
        } catch (CameraAccessException e) {
            throw new CameraAccessWrapperException(e);
        }
    }

    public void registerAvailabilityCallback2(AvailabilityExecutor executor, CallbackHandler handler) {
        ((CameraManager) mBase).registerAvailabilityCallback(handler, options.handler);
    }

    /**
     * Must receive the same callback object registered earlier, e.g. the CallbackHandler, for the
     * removal to match.
     */
    public void unregisterAvailabilityCallback2(CameraManager.AvailabilityCallback callback) {
        ((CameraManager) mBase).unregisterAvailabilityCallback(callback);
    }

    /**
     * Reports no concurrent camera combinations: always an empty set.
     */
    public Set getConcurrentCameraIds2() throws CameraAccessWrapperException {
        return Collections.emptySet();
    }

    /**
     * Filled lazily by getInstance.
     */
    public static CameraManagerBase instance;

    /**
     * The shared instance the transport's start-up makes; it holds no camera service.
     */
    public static synchronized CameraManagerBase getInstance() {
        // Created on the first call only; the synchronized method keeps two threads from building
        // separate instances.
        if (instance == null) {
            instance = new CameraManagerBase((WorkProcessor) null, null);
        }
        return instance;
    }
}
