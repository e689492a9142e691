// Stands in for the multimedia SDK's file-download callback (com.alipay.android.phone.mobilecommon.multimedia.file.APFileDownCallback).
package com.alipay.android.phone.mobilecommon.multimedia.file;

import com.alipay.android.phone.mobilecommon.multimedia.api.data.APMultimediaTaskModel;
import com.alipay.android.phone.mobilecommon.multimedia.file.data.APFileDownloadRsp;

public interface APFileDownCallback {
    void onDownloadStart(APMultimediaTaskModel taskModel);

    void onDownloadProgress(APMultimediaTaskModel taskModel, int progress, long hasDownSize, long total);

    void onDownloadBatchProgress(APMultimediaTaskModel taskModel, int progress, int curIndex, long hasDownSize, long total);

    void onDownloadFinished(APMultimediaTaskModel taskModel, APFileDownloadRsp rsp);

    void onDownloadError(APMultimediaTaskModel taskModel, APFileDownloadRsp rsp);
}
