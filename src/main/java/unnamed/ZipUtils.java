/*
 * Extracts a zip archive one entry at a time into a directory, copying each file through a single
 * 8 KB buffer. Both streams close when the method ends, even on an exception.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public final class ZipUtils {
    private ZipUtils() {
    }

    /**
     * Unpacks the zip into the directory; entries that would land outside it are skipped.
     */
    public static void unzip(String zipPath, String targetDir) throws IOException {
        // The canonical form resolves "..", "." and symbolic links, so the prefix check below
        // compares real paths.
        File target = new File(targetDir).getCanonicalFile();
        try (InputStream in = new FileInputStream(zipPath); ZipInputStream zip = new ZipInputStream(in)) {
            byte[] buffer = new byte[8192];
            ZipEntry entry;
            while ((entry = zip.getNextEntry()) != null) {
                File out = new File(target, entry.getName()).getCanonicalFile();
                // The separator is appended so a sibling such as /data/out2 does not pass for
                // /data/out. An entry that resolves to the target itself also fails, because its
                // path has no trailing separator.
                if (!out.getPath().startsWith(target.getPath() + File.separator)) {
                    continue;
                }
                // A directory entry only creates the folder; nothing is written for it.
                if (entry.isDirectory()) {
                    out.mkdirs();
                    continue;
                }
                // An archive may list a file without a separate entry for its folder, so the
                // parent folders are created here.
                out.getParentFile().mkdirs();
                // FileOutputStream truncates a file that already exists, so a repeated entry name
                // keeps only the last copy.
                try (OutputStream os = new FileOutputStream(out)) {
                    int n;
                    // read works within the current entry and returns −1 at that entry's end, not
                    // the archive's, so each loop copies exactly one file.
                    while ((n = zip.read(buffer)) > 0) {
                        os.write(buffer, 0, n);
                    }
                }
            }
        }
    }
}
