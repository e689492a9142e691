/*
 * Listener for camera lifecycle events: start, ready, stop, close and errors.
 */
package unnamed;

public interface CameraEventListener {
    void onCameraStart();

    void onCameraError(Exception e);

    void onCameraStop();

    void onCameraClose();

    void onCameraReady();
}
