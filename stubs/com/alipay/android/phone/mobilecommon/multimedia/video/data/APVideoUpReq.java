// Stands in for the multimedia SDK's video-upload request (com.alipay.android.phone.mobilecommon.multimedia.video.data.APVideoUpReq).
package com.alipay.android.phone.mobilecommon.multimedia.video.data;

public class APVideoUpReq {
    public String localId;
    public String bizType;
    public int videoType;
    public int upType;

    public String getLocalId() {
        return localId;
    }

    public String getBizType() {
        return bizType;
    }

    public int getVideoType() {
        return videoType;
    }

    public int getUpType() {
        return upType;
    }
}
