/*
 * Runnable that removes one key from the image-rank storage. Mode 0 removes it from the storage's
 * LruCache and then from the ImageConfig for the storage context. Every other mode removes it only
 * from ImageConfig. In both paths, any Throwable is caught and only a warning is logged with the
 * tag, so a failure never escapes run.
 */
package unnamed;

import android.content.Context;
import android.util.LruCache;

// task to remove cache
public final class CacheRemoveTask implements Runnable {
    public final int mode;
    public final IpRankStorage storage;

    public final String key;

    public CacheRemoveTask(IpRankStorage storage, String key, int mode) {
        this.mode = mode;
        this.storage = storage;
        this.key = key;
    }


    @Override
    public final void run() {
        int mode = this.mode;
        IpRankStorage storage = this.storage;
        String key = this.key;

        switch (mode) {
            // If the LruCache removal throws, the ImageConfig removal is skipped, because both
            // steps share one try block.
            case 0: {
                try {
                    ((LruCache) storage.cache).remove(key);
                    LogUtils.debug("IPR_StorageBiz");
                    ImageConfig view = ImageConfig.getInstance((Context) storage.context);
                    view.remove(key);
                } catch (Throwable t) {
                    String ignored = t.toString();
                    LogUtils.warn("IPR_StorageBiz");
                }
                break;
            }

            // Any mode other than 0 leaves the in-memory LruCache untouched.
            default: {
                try {
                    LogUtils.debug("IPR_StorageBiz");
                    ImageConfig config = ImageConfig.getInstance((Context) storage.context);
                    String k = key;
                    config.remove(k);
                } catch (Throwable t) {
                    String ignored = t.toString();
                    LogUtils.warn("IPR_StorageBiz");
                }
                break;
            }
        }
    }
}
