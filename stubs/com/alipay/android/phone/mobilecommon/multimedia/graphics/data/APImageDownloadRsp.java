// Stands in for the multimedia SDK's image-download response (com.alipay.android.phone.mobilecommon.multimedia.graphics.data.APImageDownloadRsp).
package com.alipay.android.phone.mobilecommon.multimedia.graphics.data;

public class APImageDownloadRsp {
    public APImageRetMsg retmsg;
    public String sourcePath;

    public APImageRetMsg getRetmsg() {
        return retmsg;
    }
}
