/*
 * Adapts a CameraCaptureSession to the StatStorage base by forwarding burst and single repeating
 * requests, with the caller's executor and callback, to the stored session.
 */
package unnamed;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;

import java.util.ArrayList;

public final class CaptureSessionImpl extends StatStorage {

    /**
     * Both forwarders cast the inherited captureSession field and return the sequence id the
     * framework assigns to the submitted requests.
     */
    @Override
    public final int captureBurstRequests(ArrayList arrayList, AvailabilityExecutor executor, CameraCaptureSession.CaptureCallback captureCallback) throws CameraAccessException {
        return ((CameraCaptureSession) captureSession).captureBurstRequests(arrayList, executor, captureCallback);
    }

    @Override
    public final int setSingleRepeatingRequest(CaptureRequest captureRequest, AvailabilityExecutor executor, CameraCaptureSession.CaptureCallback captureCallback) throws CameraAccessException {
        return ((CameraCaptureSession) captureSession).setSingleRepeatingRequest(captureRequest, executor, captureCallback);
    }

    public CaptureSessionImpl(CameraCaptureSession session, CaptureHandler captureHandler) {
        super(session, captureHandler);
    }
}
