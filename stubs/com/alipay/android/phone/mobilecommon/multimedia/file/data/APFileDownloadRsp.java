// Stands in for the multimedia SDK's file-download response (com.alipay.android.phone.mobilecommon.multimedia.file.data.APFileDownloadRsp).
package com.alipay.android.phone.mobilecommon.multimedia.file.data;

public class APFileDownloadRsp {
    public int retCode;
    public String msg;
    public String traceId;
    public APFileReq fileReq;

    public int getRetCode() {
        return retCode;
    }

    public String getMsg() {
        return msg;
    }

    public String getTraceId() {
        return traceId;
    }

    public APFileReq getFileReq() {
        return fileReq;
    }

    public void setFileReq(APFileReq fileReq) {
        this.fileReq = fileReq;
    }
}
