// Stands in for the multimedia SDK's video-download response (com.alipay.android.phone.mobilecommon.multimedia.video.data.APVideoDownloadRsp).
package com.alipay.android.phone.mobilecommon.multimedia.video.data;

import com.alipay.android.phone.mobilecommon.multimedia.file.data.APFileDownloadRsp;
import com.alipay.android.phone.mobilecommon.multimedia.file.data.APFileReq;
import com.alipay.android.phone.mobilecommon.multimedia.graphics.data.APImageDownloadRsp;
import com.alipay.android.phone.mobilecommon.multimedia.graphics.data.APImageRetMsg;

public class APVideoDownloadRsp {
    public int retCode;
    public String msg;
    public String traceId;
    public APFileReq fileReq;
    public String fullVideoId;

    /**
     * Takes the file response's code, message, trace id and request.
     */
    public void from(APFileDownloadRsp rsp) {
        retCode = rsp.getRetCode();
        msg = rsp.getMsg();
        traceId = rsp.getTraceId();
        fileReq = rsp.getFileReq();
    }

    /**
     * Takes the image response's result: its code's ordinal and its message.
     */
    public void from(APImageDownloadRsp rsp) {
        APImageRetMsg retMsg = rsp.getRetmsg();
        if (retMsg != null) {
            retCode = retMsg.getCode().ordinal();
            msg = retMsg.getMsg();
        }
    }

    public void setFullVideoId(String fullVideoId) {
        this.fullVideoId = fullVideoId;
    }

    public APFileReq getFileReq() {
        return fileReq;
    }

    public void setFileReq(APFileReq fileReq) {
        this.fileReq = fileReq;
    }

    public void setRetCode(int retCode) {
        this.retCode = retCode;
    }
}
