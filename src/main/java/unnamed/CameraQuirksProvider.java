/*
 * Looks up a camera characteristic value by key, returned untyped.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;

public interface CameraQuirksProvider {
    Object get(CameraCharacteristics.Key key);
}
