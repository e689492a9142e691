// Stands in for the multimedia SDK's file-decrypt result (com.alipay.android.phone.mobilecommon.multimedia.file.data.APDecryptRsp).
package com.alipay.android.phone.mobilecommon.multimedia.file.data;

public class APDecryptRsp {
    public APDecryptReq req;
    // 0 on success, -1 on failure.
    public int result;
}
