// Stands in for the multimedia SDK's file request (com.alipay.android.phone.mobilecommon.multimedia.file.data.APFileReq).
package com.alipay.android.phone.mobilecommon.multimedia.file.data;

import android.os.Bundle;

public class APFileReq {
    public String cloudId;
    public String url;
    public String savePath;
    public String md5;
    public String bizType;
    public String businessId;
    public String uploadIdentifier;
    public long expiredTime;
    public int timeout;
    public int callGroup;
    public boolean forceUrl;
    public boolean encrypt;
    public boolean needCache = true;
    public boolean https;
    public Bundle bundle;

    public String getCloudId() {
        return cloudId;
    }

    public String getUrl() {
        return url;
    }

    public String getSavePath() {
        return savePath;
    }

    public void setSavePath(String savePath) {
        this.savePath = savePath;
    }

    public String getMd5() {
        return md5;
    }

    public String getBizType() {
        return bizType;
    }

    public String getBusinessId() {
        return businessId;
    }

    public String getUploadIdentifier() {
        return uploadIdentifier;
    }

    public long getExpiredTime() {
        return expiredTime;
    }

    /** Seconds; 0 uses the configured timeout. */
    public int getTimeout() {
        return timeout;
    }

    public int getCallGroup() {
        return callGroup;
    }

    public boolean getForceUrl() {
        return forceUrl;
    }

    public boolean isEncrypt() {
        return encrypt;
    }

    public boolean isNeedCache() {
        return needCache;
    }

    public boolean isHttps() {
        return https;
    }

    public Bundle getBundle() {
        return bundle;
    }
}
