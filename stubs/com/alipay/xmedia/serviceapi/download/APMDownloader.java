// Stands in for the multimedia SDK's downloader service (com.alipay.xmedia.serviceapi.download.APMDownloader).
package com.alipay.xmedia.serviceapi.download;

import java.util.concurrent.Future;

public interface APMDownloader {
    Future addDownload(Object downloadRequest);
}
