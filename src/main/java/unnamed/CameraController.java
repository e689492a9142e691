/*
 * Bundles the camera state, its thread holder and the handler for results, with a settable closed
 * flag and no behavior of its own.
 */
package unnamed;

import android.os.Handler;

public final class CameraController {
    public final CameraState cameraState;
    public final CameraThreadHolder threadHolder;
    public final Handler resultHandler;
    public boolean closed;

    public CameraController(CameraState cameraState, CameraThreadHolder threadHolder, Handler resultHandler) {
        this.cameraState = cameraState;
        this.threadHolder = threadHolder;
        this.resultHandler = resultHandler;
    }
}
