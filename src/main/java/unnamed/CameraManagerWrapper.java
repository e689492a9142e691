/*
 * Wraps the camera manager held in mBase so that one specific runtime failure reaches callers as a
 * checked CameraAccessWrapperException. isShutterSoundBug recognizes that failure, and openCamera2
 * and getCameraCharacteristics route their runtime exceptions through it. The two
 * availability-callback methods pass straight through to the platform calls. Every delegating
 * method casts mBase to CameraManager, so the base set up by the constructor must hold one or a
 * ClassCastException follows.
 */
package unnamed;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.os.Build;

import java.util.concurrent.Executor;

public class CameraManagerWrapper extends CameraManagerBase {
    /**
     * Matches only on API level 28 (P), and only an exception whose class is exactly
     * RuntimeException, since subclasses fail the equals test. The top stack frame's method name
     * must also be _enableShutterSound; every other case returns false.
     */
    public static boolean isShutterSoundBug(RuntimeException aException) {
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.P) {
            // only checked on Android 28.
            return false;
        }

        boolean result = false;

        if (aException.getClass().equals(RuntimeException.class)) {
            final StackTraceElement[] elements = aException.getStackTrace();

            if ((elements != null) && (elements.length >= 0)) {
                // checks whether the first stack trace element points to the method
                // "_enableShutterSound"
                if ("_enableShutterSound".equals(elements[0].getMethodName())) {
                    result = true;
                }
            }
        }

        return result;
    }

    @Override
    public void openCamera2(
            final String aCameraId, final Executor aExecutor, final CameraDevice.StateCallback aCallback)
            throws CameraAccessWrapperException {
        // Checked access errors are wrapped, argument and permission errors pass through
        // unchanged, and any other runtime error is wrapped only when isShutterSoundBug matches
        // it.
        try {
            ((CameraManager) mBase).openCamera(aCameraId, aExecutor, aCallback);
        } catch (final CameraAccessException e) {
            // map the exception to our wrapped one
            throw new CameraAccessWrapperException(e);
        } catch ( IllegalArgumentException | SecurityException e) {
            // rethrow the same exception
            throw e;
        } catch (final RuntimeException aException) {
            if (isShutterSoundBug(aException)) {
                throw new CameraAccessWrapperException(aException);
            } else {
                // rethrow anything else as is
                throw aException;
            }
        }
    }

    @Override
    public final void registerAvailabilityCallback2(AvailabilityExecutor executor, CallbackHandler handler) {
        ((CameraManager) mBase).registerAvailabilityCallback(executor, handler);
    }

    @Override
    public final void unregisterAvailabilityCallback2(CameraManager.AvailabilityCallback aCallback) {
        ((CameraManager) mBase).unregisterAvailabilityCallback(aCallback);
    }

    @Override
    public CameraCharacteristics getCameraCharacteristics(final String aCameraId)
            throws CameraAccessWrapperException {
        CameraCharacteristics result = null;

        try {
            // Runtime failures from the superclass lookup get the same classification as in
            // openCamera2, and non-runtime exceptions propagate unchanged.
            result = super.getCameraCharacteristics(aCameraId);
        } catch (final RuntimeException aException) {
            if (isShutterSoundBug(aException)) {
                throw new CameraAccessWrapperException(aException);
            } else {
                // rethrow anything else as is
                throw aException;
            }
        }

        return result;
    }

    /**
     * A constructor.
     *
     * @param aContext A context
     * @param aOptions Camera options
     */
    public CameraManagerWrapper(final Context aContext, final CameraOptions aOptions) {
        super(aContext, aOptions);
    }
}
