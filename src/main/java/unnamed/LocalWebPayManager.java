package unnamed;

import android.content.Context;

/**
 * The local copy of the web cashier's files: where a download is unpacked and where it is kept.
 */
public class LocalWebPayManager {
    public final Context context;
    public final String tempDir;
    public final String dataDir;
    public volatile boolean updating;

    public LocalWebPayManager(Context context) {
        this.context = context;
        this.tempDir = context.getFilesDir() + "/localwebpay_tmp";
        this.dataDir = context.getFilesDir() + "/localwebpay";
    }
}
