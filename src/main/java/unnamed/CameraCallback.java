/*
 * Camera controls for crop region, metering, focus, flash and the current capture request; torch
 * and zoom return a TaskExecutor2.
 */
package unnamed;

import android.graphics.Rect;

public interface CameraCallback extends CameraControls {
    void cancelCapture();

    Rect getCropRegion();

    Storage getCaptureRequest();

    void setCaptureRequest(Storage storage);

    void setMeteringArea(MeteringArea meteringArea);

    void setFocusArea(Resettable resettable);

    void setFlashMode(int flashMode);

    TaskExecutor2 setTorch(boolean on);

    TaskExecutor2 setZoom(float zoom);
}
