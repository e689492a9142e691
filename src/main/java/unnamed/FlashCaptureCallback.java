/*
 * Completes a pending torch job once a capture result's request reports the torch state that the
 * shared controller's active flag asks for.
 */
package unnamed;

import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;

public final class FlashCaptureCallback implements CaptureCallback {

    public final ObservableState controller;

    public FlashCaptureCallback(ObservableState controller) {
        this.controller = controller;
    }

    @Override
    public final boolean onCaptureResult(TotalCaptureResult result) {
        if (controller.currentJob == null) {
            return false;
        }

        Integer flashMode = result.getRequest().get(CaptureRequest.FLASH_MODE);

        // A missing FLASH_MODE counts as torch off, so when active is false, such a result still
        // completes the job.
        if ((flashMode != null && flashMode == CaptureRequest.FLASH_MODE_TORCH) == controller.active) {
            // Complete the pending job once the torch state matches the requested one
            controller.currentJob.complete(null);
            controller.currentJob = null;
        }

        return false;
    }
}
