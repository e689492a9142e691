/*
 * Forwards each total capture result to the session's result handler and always returns false
 * afterwards.
 */
package unnamed;

import android.hardware.camera2.TotalCaptureResult;

public final class CaptureResultListener implements CaptureCallback {

	public final CaptureSession camera;


	public CaptureResultListener(CaptureSession camera) {
		this.camera = camera;
	}

	@Override
	public final boolean onCaptureResult(TotalCaptureResult r) {
		this.camera.resultHandler.onResult(r);
		return false;
	}


}
