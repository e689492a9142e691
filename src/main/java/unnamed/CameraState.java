/*
 * Groups the mutable state of one legacy android.hardware.Camera: focus and ambient-light helpers,
 * the open camera, a previewing flag and one preview callback.
 */
package unnamed;

import android.hardware.Camera;

import com.google.zxing.client.android.AmbientLightManager;

public final class CameraState {
    public FocusManager focusManager;
    public AmbientLightManager ambientLightManager;
    public Camera camera;
    public boolean previewing;
    public final CameraPreviewCallback previewCallback = new CameraPreviewCallback();
}
