/*
 * Carries a camera2 session capture callback inside a CameraX CameraCaptureCallback, so it can be
 * passed where that type is expected; a null callback makes construction throw a
 * NullPointerException.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import kotlin.jvm.internal.Intrinsics;
import androidx.camera.core.impl.CameraCaptureCallback;

public final class CaptureCallbackWrapper extends CameraCaptureCallback {
    public final CameraCaptureSession.CaptureCallback callback;

    public CaptureCallbackWrapper(CameraCaptureSession.CaptureCallback captureCallback) {
        if(captureCallback == null) {
            Intrinsics.throwJavaNpe("captureCallback is null");
            throw null;
        }
        this.callback = captureCallback;
    }
}
