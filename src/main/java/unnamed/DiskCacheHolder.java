package unnamed;

import com.alipay.xmedia.cache.api.disk.DiskCache;
import com.alipay.xmedia.cache.biz.CacheService;

public final class DiskCacheHolder {
    public static DiskCache getDiskCache() {
        return CacheService.getIns().getDiskCache();
    }

    /**
     * Writes the bitmap as a PNG at the key's cache path and records it (type 1, an image) with
     * the business id and no expiry.
     */
    public void applyBitmap(String key, android.graphics.Bitmap bitmap, String businessId) {
        DiskCache diskCache = getDiskCache();
        String path = diskCache.genPathByKey(key);
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(path)) {
            bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        } catch (java.io.IOException e) {
            android.util.Log.w("DiskCacheHolder", "save failed: " + key, e);
            return;
        }
        diskCache.save(key, path, 1, 0, null, businessId, Long.MAX_VALUE);
    }
}
