// Stand-in for the mPaaS NBNet SDK's com.alipay.mobile.common.nbnet.api.NBNetFactory (not served): hands out the default download and upload clients.
package com.alipay.mobile.common.nbnet.api;

import com.alipay.mobile.common.nbnet.api.download.NBNetDownloadClient;
import com.alipay.mobile.common.nbnet.api.upload.NBNetUploadClient;

public final class NBNetFactory {
    private static final NBNetFactory DEFAULT = new NBNetFactory();
    private final NBNetDownloadClient downloadClient = new NBNetDownloadClient() {
    };
    private final NBNetUploadClient uploadClient = new NBNetUploadClient() {
    };

    public static NBNetFactory getDefault() {
        return DEFAULT;
    }

    public NBNetDownloadClient getDownloadClient() {
        return downloadClient;
    }

    public NBNetUploadClient getUploadClient() {
        return uploadClient;
    }
}
