/*
 * Static helpers that raise an activity window's brightness, read a whole file into memory, close
 * a byte buffer stream and Base64-encode a string. The file reader and the encoder swallow every
 * exception. They report failure only through their return value, null or an empty string, so
 * callers must check that value instead of catching anything.
 */
package face.verify;

import android.app.Activity;
import android.util.Base64;
import android.view.Window;
import android.view.WindowManager;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;

public final class AppUtil {

    /**
     * Sets the window's screenBrightness to 1.0, the top of its 0..1 range, and re-applies the
     * attributes so the change takes effect; a missing window makes the call a no-op.
     */
    public static void setFullBrightness(Activity activity) {
        Window window = activity.getWindow();
        if (window == null) {
            return;
        }
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.screenBrightness = 1.0f;
        window.setAttributes(attributes);
    }

    /**
     * Returns the file contents, or null if opening or reading throws. It reads in 1024-byte
     * chunks: a 2500-byte file takes reads of 1024, 1024 and 452 bytes before read returns -1. The
     * finally block also closes both streams, so they are released on the failure path too.
     */
    public static byte[] readFileBytes(String filePath) {
        FileInputStream fileInputStream = null;
        ByteArrayOutputStream byteArrayOutputStream = null;
        try {
            byteArrayOutputStream = new ByteArrayOutputStream();
            byte[] b = new byte[1024];
            int n;
            fileInputStream = new FileInputStream(filePath);
            // from the InputStream to the ByteArrayOutputStream
            while (-1 != (n = fileInputStream.read(b, 0, b.length))) {
                byteArrayOutputStream.write(b, 0, n);
            }
            // retrieve the byte array
            byte[] byteArray = byteArrayOutputStream.toByteArray();

            try {
                fileInputStream.close();
            } catch (Exception e) {
                // ignore
            }
            closeQuietly(byteArrayOutputStream);
            return byteArray;
        } catch (Exception e) {
            // ignore
        } finally {
            if (fileInputStream != null) {
                try {
                    fileInputStream.close();
                } catch (Exception e) {
                    // ignore
                }
            }
            closeQuietly(byteArrayOutputStream);
        }
        return null;
    }

    public static void closeQuietly(ByteArrayOutputStream byteArrayOutputStream) {
        try {
            if (byteArrayOutputStream != null) {
                byteArrayOutputStream.close();
            }
        } catch (Exception e) {
            // ignore
        }
    }

    /**
     * NO_WRAP keeps the result free of line breaks, and the bytes use the platform default
     * charset; a null string throws inside the try and yields an empty string.
     */
    public static String base64Encode(String str) {
        try {
            return Base64.encodeToString(str.getBytes(), Base64.NO_WRAP);
        } catch (Exception e) {
            // ignore
        }
        return "";
    }
}
