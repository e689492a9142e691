/*
 * An abstract camera device state callback overriding none of its methods.
 */
package unnamed;

import android.hardware.camera2.CameraDevice;

public abstract class SessionStateCallback extends CameraDevice.StateCallback {
}
