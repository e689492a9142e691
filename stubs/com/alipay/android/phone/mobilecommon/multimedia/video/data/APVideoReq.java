// Stands in for the multimedia SDK's video request (com.alipay.android.phone.mobilecommon.multimedia.video.data.APVideoReq).
package com.alipay.android.phone.mobilecommon.multimedia.video.data;

public class APVideoReq {
    public String bizType;

    public String getBizType() {
        return bizType;
    }
}
