/*
 * Copies a StreamSourceBase into the app's cache directory, under the last name of the source's
 * path, and returns that file; load itself never touches handler.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Copies a source into the cache directory; its handler gets the progress messages.
 */
public final class FileLoader {
    public final Handler handler;

    public FileLoader(Handler handler) {
        this.handler = handler;
    }

    public File load(Context context, StreamSourceBase source) throws IOException {
        // Only the final name is kept, so sources "a/x.png" and "b/x.png" share one cache file and
        // the later copy overwrites the earlier.
        File file = new File(context.getCacheDir(), new File(source.getPath()).getName());
        // Both streams close even when a read or write throws; the IOException then reaches the
        // caller, and a partly written file may stay.
        try (InputStream in = source.openStream(); FileOutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[4096];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        }
        return file;
    }
}
