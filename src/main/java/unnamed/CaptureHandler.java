/*
 * Holds one final Android Handler, fixed when the object is built.
 */
package unnamed;

import android.os.Handler;

public final class CaptureHandler {
    public final Handler handler;

    public CaptureHandler(Handler handler) {
        this.handler = handler;
    }
}
