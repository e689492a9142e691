/*
 * Callback handed a TotalCaptureResult that answers with a boolean.
 */
package unnamed;

import android.hardware.camera2.TotalCaptureResult;

public interface CaptureCallback {
    boolean onCaptureResult(TotalCaptureResult result);
}
