/*
 * Disk-cache query filter that returns the model at index 0, or null when the list is null or
 * empty, so callers must handle a null result.
 */
package unnamed;

import com.alipay.xmedia.cache.api.disk.DiskCache;
import com.alipay.xmedia.cache.api.disk.model.FileCacheModel;

import java.util.List;

/**
 * 取第一个缓存结果
 */
public final class FirstCacheModelFilter implements DiskCache.QueryFilter {

    @Override
    public final FileCacheModel parse(List<FileCacheModel> cacheModelList) {
        if (cacheModelList != null && !cacheModelList.isEmpty()) {
            return cacheModelList.get(0);
        }
        return null;
    }
}
