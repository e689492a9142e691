/*
 * Copies the inherited mBase, set by the superclass constructor, into cameraManager.
 */
package unnamed;

import android.content.Context;

public class CameraServiceBase extends CameraManagerWrapper {
    public final Object cameraManager;

    public CameraServiceBase(Context context, CameraOptions options) {
        super(context, options);
        this.cameraManager = mBase;
    }
}
