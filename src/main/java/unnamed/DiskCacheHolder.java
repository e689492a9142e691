package unnamed;

import com.alipay.xmedia.cache.api.disk.DiskCache;
import com.alipay.xmedia.cache.biz.CacheService;

public final class DiskCacheHolder {
    public static DiskCache getDiskCache() {
        return CacheService.getIns().getDiskCache();
    }
}
