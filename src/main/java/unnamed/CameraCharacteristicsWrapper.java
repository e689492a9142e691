/*
 * Pairs a camera's CameraCharacteristics with the id it was read for, both fixed at construction.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;

public final class CameraCharacteristicsWrapper {
    public final CameraCharacteristics characteristics;
    public final String cameraId;

    public CameraCharacteristicsWrapper(CameraCharacteristics characteristics, String cameraId) {
        this.characteristics = characteristics;
        this.cameraId = cameraId;
    }
}
