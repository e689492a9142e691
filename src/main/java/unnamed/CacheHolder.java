/*
 * Hands out process-wide singletons that are created on first use, and reaches the shared disk
 * cache. getInstance and the ObjectHolder and NmHolder getters use double-checked locking on a
 * class monitor, while getIgInstance locks the whole method. getInstance runs the cache setup
 * before it publishes the holder. updateCloudId copies a local file into the path the disk cache
 * gives for a cloud id, and records the entry only if the copy succeeded.
 */
package unnamed;

import com.alipay.xmedia.cache.api.disk.DiskCache;
import com.alipay.xmedia.cache.biz.CacheService;
import com.alipay.xmedia.common.biz.utils.XFileUtils;

import java.io.File;

public final class CacheHolder {
    public static volatile CacheHolder instance;

    /**
     * A fixed prefix joined to the class-load time, so the value differs on each process start.
     */
    public static final String salt = "x6q,.dwun#" + System.currentTimeMillis();
    public volatile DiskCacheHolder diskCache;

    public Object lock;

    public static CacheHolder getInstance() {
        if (instance == null) {
            synchronized (CacheHolder.class) {
                if (instance == null) {
                    CacheHolder holder = new CacheHolder();
                    holder.diskCache = null;
                    holder.lock = new Object();
                    // Runs inside the lock before instance is set, so setup happens once per
                    // created holder; if it throws, instance stays null and the next call tries
                    // again.
                    CacheSetup.initialize();
                    // Set last, and instance is volatile, so another thread that sees it non-null
                    // gets a fully prepared holder.
                    instance = holder;
                }
            }
        }
        return instance;
    }

    public static DiskCache getDiskCache2() {
        return CacheService.getIns().getDiskCache();
    }

    public static ObjectHolder getObjectHolderInstance() {
        if (ObjectHolder.sInstance == null) {
            synchronized (ObjectHolder.class) {
                if (ObjectHolder.sInstance == null) {
                    ObjectHolder.sInstance = new ObjectHolder(0);
                }
            }
        }
        return ObjectHolder.sInstance;
    }

    public static ExpiredHandler igInstance;

    /**
     * The expiry handler of the image cache (strategy type 4), made on first use.
     */
    public static synchronized ExpiredHandler getIgInstance() {
        // No inner check is needed because the method itself is synchronized.
        if (igInstance == null) {
            igInstance = new ExpiredHandler(4);
        }
        return igInstance;
    }

    public static NmHolder getNmInstance() {
        if (NmHolder.sInstance == null) {
            synchronized (NmHolder.class) {
                if (NmHolder.sInstance == null) {
                    NmHolder.sInstance = new NmHolder();
                }
            }
        }
        return NmHolder.sInstance;
    }

    /**
     * Puts the local file at path into the disk cache under its cloud id.
     */
    public final void updateCloudId(String path, String cloudId) {
        DiskCache cache = getDiskCache2();
        // If the copy fails, nothing is saved and the cache has no entry for cloudId.
        if (XFileUtils.copyFile(new File(path), new File(cache.genPathByKey(cloudId)))) {
            cache.save(cloudId, 4, 2048, null, Long.MAX_VALUE);
        }
    }

    /**
     * The key the cache keeps an entry under, or null for an empty key.
     */
    public final String getUniqueKey(String key) {
        // Both null and "" give null; any other key comes back unchanged.
        return key == null || key.isEmpty() ? null : key;
    }
}
