// Stands in for the multimedia SDK's video-upload response (com.alipay.android.phone.mobilecommon.multimedia.video.data.APVideoUploadRsp).
package com.alipay.android.phone.mobilecommon.multimedia.video.data;

import com.alipay.android.phone.mobilecommon.multimedia.file.data.APFileUploadRsp;

public class APVideoUploadRsp {
    public String mId;
    public String mVideoId;
    public String mThumbId;
    public APFileUploadRsp rsp;

    public void setRsp(APFileUploadRsp rsp) {
        this.rsp = rsp;
    }
}
