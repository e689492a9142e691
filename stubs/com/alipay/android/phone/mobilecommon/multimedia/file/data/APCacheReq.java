// Stands in for the multimedia SDK's cache request (com.alipay.android.phone.mobilecommon.multimedia.file.data.APCacheReq).
package com.alipay.android.phone.mobilecommon.multimedia.file.data;

public class APCacheReq {
    public String cloudId;
    public String srcPath;
    public String extra;
    public String businessId;
    public long expiredTime;

    public String getBusinessId() {
        return businessId;
    }

    public long getExpiredTime() {
        return expiredTime;
    }
}
