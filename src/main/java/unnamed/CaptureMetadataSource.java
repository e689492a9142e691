/*
 * Exposes capture metadata through state getters and a timestamp; getCaptureResult returns null
 * unless an implementer overrides it.
 */
package unnamed;

import android.hardware.camera2.CaptureResult;
import androidx.camera.core.impl.CameraCaptureMetaData.AeState;

public interface CaptureMetadataSource {
    default CaptureResult getCaptureResult() {
        return null;
    }

    AeState getAeState();

    AutoFocusState getFlashState();

    LensState getLensState();

    Request2 getRequestState();

    long getTimestamp();
}
