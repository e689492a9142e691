/*
 * Static entry point turning a camera2 CaptureRequest.Key into a ConfigOption through
 * CaptureOptions.fromKey.
 */
package unnamed;

import android.hardware.camera2.CaptureRequest;

public final class CaptureKeys {
    private CaptureKeys() {
    }

    public static ConfigOption of(CaptureRequest.Key key) {
        return CaptureOptions.fromKey(key);
    }
}
