// Stands in for the multimedia SDK's video cut callback (com.alipay.android.phone.mobilecommon.multimedia.video.APVideoCutCallback).
package com.alipay.android.phone.mobilecommon.multimedia.video;

import com.alipay.android.phone.mobilecommon.multimedia.video.data.APVideoCutRsp;

public interface APVideoCutCallback {
    void onProgress(APVideoCutRsp rsp);
}
