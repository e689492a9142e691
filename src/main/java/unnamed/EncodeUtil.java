/*
 * decode turns Base64 bytes into raw bytes using Android's default flags.
 */
package unnamed;

import android.util.Base64;

public final class EncodeUtil {
    private EncodeUtil() {
    }

    public static byte[] decode(byte[] base64) {
        return Base64.decode(base64, Base64.DEFAULT);
    }
}
