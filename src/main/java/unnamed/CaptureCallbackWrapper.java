package unnamed;

import android.hardware.camera2.CameraCaptureSession;

public final class CaptureCallbackWrapper extends CallbackBase {
    public final CameraCaptureSession.CaptureCallback callback;

    public CaptureCallbackWrapper(CameraCaptureSession.CaptureCallback captureCallback) {
        // Rejects null up front, so callback is never null after construction.
        if(captureCallback == null) {
            ArgChecks.throwNullPointer("captureCallback is null");
            throw null;
        }
        this.callback = captureCallback;
    }
}
