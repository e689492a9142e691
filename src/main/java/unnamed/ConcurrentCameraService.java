/*
 * Camera service variant that asks the platform CameraManager which camera ID combinations can
 * stream at the same time, rethrowing access failures as the wrapper exception.
 */
package unnamed;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;

import java.util.Set;

public final class ConcurrentCameraService extends CameraServiceBase {
    @Override
    public final Set getConcurrentCameraIds2() throws CameraAccessWrapperException {
        try {
            // The base class field is cast to CameraManager; each inner set returned is one group
            // of camera IDs usable together.
            return ((CameraManager)this.cameraManager).getConcurrentCameraIds();
        }
        catch(CameraAccessException cameraAccessException) {
            throw new CameraAccessWrapperException(cameraAccessException);
        }
    }

    public ConcurrentCameraService(Context context, CameraOptions cameraOptions) {
        super(context, cameraOptions);
    }
}
