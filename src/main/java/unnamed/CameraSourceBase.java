/*
 * Abstract base that joins the camera state and capture callback interfaces.
 */
package unnamed;

public abstract class CameraSourceBase
    implements CameraStateCallback,
               CameraCaptureCallback {}
