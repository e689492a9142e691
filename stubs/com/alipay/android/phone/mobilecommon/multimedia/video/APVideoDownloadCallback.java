// Stands in for the multimedia SDK's video-download callback (com.alipay.android.phone.mobilecommon.multimedia.video.APVideoDownloadCallback).
package com.alipay.android.phone.mobilecommon.multimedia.video;

import com.alipay.android.phone.mobilecommon.multimedia.api.data.APMultimediaTaskModel;
import com.alipay.android.phone.mobilecommon.multimedia.video.data.APVideoDownloadRsp;

public interface APVideoDownloadCallback {
    void onDownloadStart(APMultimediaTaskModel taskModel);

    void onDownloadProgress(APMultimediaTaskModel taskModel, int progress);

    void onDownloadFinished(APVideoDownloadRsp rsp);

    void onDownloadError(APVideoDownloadRsp rsp);

    default void onThumbDownloadFinished(APVideoDownloadRsp rsp) {
    }
}
