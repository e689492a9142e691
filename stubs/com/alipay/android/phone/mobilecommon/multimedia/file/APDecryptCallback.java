// Stands in for the multimedia SDK's file-decrypt callback (com.alipay.android.phone.mobilecommon.multimedia.file.APDecryptCallback).
package com.alipay.android.phone.mobilecommon.multimedia.file;

import com.alipay.android.phone.mobilecommon.multimedia.file.data.APDecryptRsp;

public interface APDecryptCallback {
    void onDecryptFinish(APDecryptRsp rsp);
}
