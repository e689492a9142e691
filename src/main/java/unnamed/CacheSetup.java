package unnamed;

import com.alipay.xmedia.cache.biz.CacheService;

public final class CacheSetup {
    private CacheSetup() {
    }

    /**
     * Opens the disk cache and drops its expired files.
     */
    public static void initialize() {
        CacheService.getIns().getDiskCache().trim();
    }
}
