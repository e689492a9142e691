// Stands in for the multimedia SDK's disk-cache entry (com.alipay.xmedia.cache.api.disk.model.FileCacheModel).
package com.alipay.xmedia.cache.api.disk.model;

public class FileCacheModel {
}
