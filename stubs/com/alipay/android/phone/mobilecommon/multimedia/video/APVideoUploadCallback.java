// Stands in for the multimedia SDK's video-upload callback (com.alipay.android.phone.mobilecommon.multimedia.video.APVideoUploadCallback).
package com.alipay.android.phone.mobilecommon.multimedia.video;

import com.alipay.android.phone.mobilecommon.multimedia.api.data.APMultimediaTaskModel;
import com.alipay.android.phone.mobilecommon.multimedia.video.data.APVideoUploadRsp;

public interface APVideoUploadCallback {
    void onUploadStart(APMultimediaTaskModel taskModel);

    void onUploadProgress(APMultimediaTaskModel taskModel, int progress);

    void onUploadFinished(APVideoUploadRsp rsp);

    void onUploadError(APVideoUploadRsp rsp);
}
