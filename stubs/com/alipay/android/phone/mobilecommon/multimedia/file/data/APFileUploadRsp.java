// Stands in for the multimedia SDK's file-upload response (com.alipay.android.phone.mobilecommon.multimedia.file.data.APFileUploadRsp).
package com.alipay.android.phone.mobilecommon.multimedia.file.data;

import java.util.HashMap;

public class APFileUploadRsp {
    public int retCode;
    public String msg;
    public String traceId;
    public HashMap<String, String> extra = new HashMap<>();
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

    public String getExtra(String key) {
        return extra.get(key);
    }

    public APFileReq getFileReq() {
        return fileReq;
    }
}
