/*
 * Moves WorkManager Data to and from bytes through the androidx Data methods, and deletes a
 * directory tree depth first.
 */
package unnamed;

import androidx.work.Data;

public final class DataConverter {
    private DataConverter() {
    }

    public static Data fromByteArray(byte[] bytes) {
        return Data.fromByteArray(bytes);
    }

    /**
     * Makes sure the converters are ready; they need no set-up here.
     */
    public static void init() {
    }

    public static void refresh() {
        init();
    }

    public static byte[] toByteArray(Data data) {
        return Data.toByteArrayInternal(data);
    }

    /**
     * Deletes the directory and everything under it.
     */
    public static void deleteDir(String path) {
        java.io.File dir = new java.io.File(path);
        // listFiles gives null for a plain file, a missing path or an unreadable directory; only
        // the final delete then runs.
        java.io.File[] children = dir.listFiles();
        if (children != null) {
            for (java.io.File child : children) {
                if (child.isDirectory()) {
                    // Subdirectories are emptied first, because File.delete fails on a non-empty
                    // directory.
                    deleteDir(child.getPath());
                } else {
                    child.delete();
                }
            }
        }
        // Delete results are ignored, so one undeletable file leaves its parents in place without
        // any error.
        dir.delete();
    }
}
