package unnamed;

import android.util.Base64;

public final class ByteDecoder {
    private ByteDecoder() {
    }

    /**
     * The bytes of a Base64 text (an embedded image).
     */
    public static byte[] decode(String data) {
        return Base64.decode(data, Base64.DEFAULT);
    }
}
