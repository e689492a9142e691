// Stands in for the multimedia SDK's video cut response (com.alipay.android.phone.mobilecommon.multimedia.video.data.APVideoCutRsp).
package com.alipay.android.phone.mobilecommon.multimedia.video.data;

public class APVideoCutRsp {
    public int progress;
}
