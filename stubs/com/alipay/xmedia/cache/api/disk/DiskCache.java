// Stands in for the multimedia SDK's disk cache (com.alipay.xmedia.cache.api.disk.DiskCache).
package com.alipay.xmedia.cache.api.disk;

import com.alipay.xmedia.cache.api.disk.model.FileCacheModel;

import java.util.List;

public interface DiskCache {
    String genPathByKey(String key);

    boolean save(String key, String path, int type, int tag, String reserved, String businessId, long expiredTime);

    boolean save(String key, int type, int tag, String businessId, long expiredTime);

    void trim();

    interface QueryFilter {
        FileCacheModel parse(List<FileCacheModel> cacheModelList);
    }
}
