/*
 * Hashes a file's whole contents by streaming it through a MessageDigest in 8 KiB chunks, so a
 * large file is never held in memory at once.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.security.MessageDigest;

public final class FileHashes {
    private FileHashes() {
    }

    /**
     * The file's SHA-256 as lower-case hex, or null when it cannot be read.
     */
    public static String sha256(File file) {
        try (InputStream in = new FileInputStream(file)) {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                digest.update(buffer, 0, n);
            }
            StringBuilder sb = new StringBuilder();
            for (byte b : digest.digest()) {
                // Masks to 0..255 and pads to two digits, so 0x0A prints "0a" and -1 prints "ff";
                // 32 digest bytes give 64 characters.
                sb.append(String.format("%02x", b & 255));
            }
            return sb.toString();
        } catch (Exception e) {
            // A missing file, a read error and an unavailable algorithm all end here; the stream
            // is closed first.
            return null;
        }
    }
}
