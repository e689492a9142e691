// Stands in for the multimedia SDK's image-download callback (com.alipay.android.phone.mobilecommon.multimedia.graphics.APImageDownLoadCallback).
package com.alipay.android.phone.mobilecommon.multimedia.graphics;

import com.alipay.android.phone.mobilecommon.multimedia.graphics.data.APImageDownloadRsp;

public interface APImageDownLoadCallback {
    void onSucc(APImageDownloadRsp rsp);

    void onProcess(String sourcePath, int progress);

    void onError(APImageDownloadRsp rsp, Exception e);
}
