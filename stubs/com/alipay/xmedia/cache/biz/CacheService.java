// Stands in for the multimedia SDK's cache service (com.alipay.xmedia.cache.biz.CacheService): a disk cache of files named by key under the app's cache directory.
package com.alipay.xmedia.cache.biz;

import android.content.Context;

import com.alipay.xmedia.cache.api.disk.DiskCache;
import com.alipay.xmedia.common.biz.utils.AppUtils;
import com.alipay.xmedia.common.biz.utils.MD5Utils;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;

public class CacheService {
    private static final CacheService INS = new CacheService();
    private final FileDiskCache diskCache = new FileDiskCache();
    private final CleanManager cleanManager = new CleanManager();

    public static CacheService getIns() {
        return INS;
    }

    public DiskCache getDiskCache() {
        return diskCache;
    }

    public CleanManager getAutoCacheCleanManager() {
        return cleanManager;
    }

    public static class CleanManager {
        public volatile boolean interrupted;

        public void interruptClean() {
            interrupted = true;
        }

        /**
         * Removes the disk cache's expired entries.
         */
        public void autoClean() {
            interrupted = false;
            getIns().getDiskCache().trim();
        }
    }

    /**
     * Files under <cache>/xmedia named by the key's MD5; saved entries remember their expiry.
     */
    static class FileDiskCache implements DiskCache {
        private final HashMap<String, Long> expiries = new HashMap<>();

        @Override
        public String genPathByKey(String key) {
            Context context = AppUtils.getApplicationContext();
            File root = new File(context != null ? context.getCacheDir() : new File(System.getProperty("java.io.tmpdir")), "xmedia");
            return new File(root, MD5Utils.getMD5String(key)).getAbsolutePath();
        }

        @Override
        public synchronized boolean save(String key, String path, int type, int tag, String reserved, String businessId, long expiredTime) {
            expiries.put(key, expiredTime);
            return true;
        }

        @Override
        public synchronized boolean save(String key, int type, int tag, String businessId, long expiredTime) {
            expiries.put(key, expiredTime);
            return true;
        }

        /**
         * Deletes the files of entries whose expiry has passed.
         */
        @Override
        public synchronized void trim() {
            long now = System.currentTimeMillis();
            Iterator<HashMap.Entry<String, Long>> it = expiries.entrySet().iterator();
            while (it.hasNext()) {
                HashMap.Entry<String, Long> entry = it.next();
                if (entry.getValue() > 0 && entry.getValue() < now) {
                    new File(genPathByKey(entry.getKey())).delete();
                    it.remove();
                }
            }
        }
    }
}
