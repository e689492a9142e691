// Stands in for the multimedia SDK's file-upload callback (com.alipay.android.phone.mobilecommon.multimedia.file.APFileUploadCallback).
package com.alipay.android.phone.mobilecommon.multimedia.file;

import com.alipay.android.phone.mobilecommon.multimedia.api.data.APMultimediaTaskModel;
import com.alipay.android.phone.mobilecommon.multimedia.file.data.APFileUploadRsp;

public interface APFileUploadCallback {
    void onUploadStart(APMultimediaTaskModel taskModel);

    void onUploadProgress(APMultimediaTaskModel taskModel, int progress, long hasUploadSize, long total);

    void onUploadFinished(APMultimediaTaskModel taskModel, APFileUploadRsp rsp);

    void onUploadError(APMultimediaTaskModel taskModel, APFileUploadRsp rsp);
}
