/*
 * Tears down an open camera, then reports the close and lets go of the shared camera thread. The
 * focus and ambient-light managers are stopped and their fields nulled. Preview is stopped before
 * the camera is released, and each field is cleared after its teardown. Last, the thread holder's
 * open count is decremented under its lock.
 */
package unnamed;

import android.hardware.Camera;
import android.os.HandlerThread;

import com.google.zxing.client.android.AmbientLightManager;
import com.google.zxing.client.android.R;

public final class CameraCloseTask implements Runnable {

  public final CameraController owner;

  public CameraCloseTask(CameraController owner) {
    this.owner = owner;
  }

  @Override
  public final void run() {
    try {
      CameraState configManager = owner.cameraState;
      FocusManager focusManager = configManager.focusManager;
      if (focusManager != null) {
        focusManager.stop();
        configManager.focusManager = null;
      }
      AmbientLightManager displayConfiguration = configManager.ambientLightManager;
      if (displayConfiguration != null) {
        displayConfiguration.stop();
        configManager.ambientLightManager = null;
      }
      Camera camera = configManager.camera;
      // Preview needs stopping only while previewing; its callback is cleared and the flag reset
      // before the camera is released below.
      if (camera != null && configManager.previewing) {
        camera.stopPreview();
        configManager.previewCallback.callback = null;
        configManager.previewing = false;
      }
      CameraState configManager2 = owner.cameraState;
      Camera camera2 = configManager2.camera;
      if (camera2 != null) {
        camera2.release();
        configManager2.camera = null;
      }
    } catch (Exception e) {
    }
    // Any Exception from the teardown is swallowed, so the closed flag, the zxing_camera_closed
    // message and the count decrement still happen.
    owner.closed = true;
    owner.resultHandler.sendEmptyMessage(R.id.zxing_camera_closed);
    CameraThreadHolder openCameraInterface = owner.threadHolder;
    Object object = openCameraInterface.lock;
    synchronized (object) {
      // Example: with two openers the count goes from 2 to 1 and the thread keeps running. The
      // last close takes it to 0, quits the HandlerThread and clears thread and handler. The inner
      // lock on the same object is reentrant.
      if (--openCameraInterface.openCount == 0) {
        Object object2 = openCameraInterface.lock;
        synchronized (object2) {
          ((HandlerThread) openCameraInterface.thread).quit();
          openCameraInterface.thread = null;
          openCameraInterface.handler = null;
        }
      }
      return;
    }
  }
}
