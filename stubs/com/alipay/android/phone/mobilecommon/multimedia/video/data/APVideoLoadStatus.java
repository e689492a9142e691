// Stands in for the multimedia SDK's video load status (com.alipay.android.phone.mobilecommon.multimedia.video.data.APVideoLoadStatus).
package com.alipay.android.phone.mobilecommon.multimedia.video.data;

public class APVideoLoadStatus {
    public int mStatus;
    public int mProgress;
}
