/*
 * Holds the Handler on which CameraManagerBase has camera callbacks delivered.
 */
package unnamed;

import android.os.Handler;

public final class CameraOptions {
    public final Handler handler;

    public CameraOptions(Handler handler) {
        this.handler = handler;
    }
}
