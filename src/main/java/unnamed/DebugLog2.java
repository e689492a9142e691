package unnamed;

import android.graphics.Bitmap;

/**
 * Failures outlined from generated code.
 */
public final class DebugLog2 {
    private DebugLog2() {
    }

    /**
     * A when over an enum reached a value it does not handle.
     */
    public static void reportUnknown(String name) {
        throw new AssertionError(name);
    }

    public static Bitmap.Config getHardwareConfig() {
        return Bitmap.Config.HARDWARE;
    }
}
