/*
 * Consumer of a TotalCaptureResult; CaptureSession keeps one as its handler.
 */
package unnamed;

import android.hardware.camera2.TotalCaptureResult;

public interface CaptureResultHandler {
    void onResult(TotalCaptureResult result);
}
