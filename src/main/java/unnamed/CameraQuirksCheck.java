/*
 * Fetches FLASH_INFO_AVAILABLE through a CameraQuirksProvider and returns it untyped.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;

public final class CameraQuirksCheck {
    public final CameraQuirksProvider provider;
    public final int kind;

    public CameraQuirksCheck(CameraQuirksProvider provider, int kind) {
        this.provider = provider;
        this.kind = kind;
    }

    public final Object get() {
        // Callers cast the result; in the camera2 API this key holds a Boolean.
        return provider.get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
    }
}
