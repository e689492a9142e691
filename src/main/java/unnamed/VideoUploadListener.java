/*
 * Adapts file-upload callbacks into video-upload callbacks for one request. It forwards start,
 * scaled progress and errors to the optional APVideoUploadCallback, and on finish records the
 * cloud id as the thumbnail id. The shared startTime is set on start and read on error to measure
 * the upload. On error, only the call that removes the task from the uploader's uploadingTasks map
 * reports statistics, so one local id is not reported twice.
 */
package unnamed;

import android.os.SystemClock;
import android.text.TextUtils;

import com.alipay.android.phone.mobilecommon.multimedia.api.data.APMultimediaTaskModel;
import com.alipay.android.phone.mobilecommon.multimedia.file.APFileUploadCallback;
import com.alipay.android.phone.mobilecommon.multimedia.file.data.APFileUploadRsp;
import com.alipay.android.phone.mobilecommon.multimedia.video.APVideoUploadCallback;
import com.alipay.android.phone.mobilecommon.multimedia.video.data.APVideoUpReq;
import com.alipay.android.phone.mobilecommon.multimedia.video.data.APVideoUploadRsp;

import java.io.File;
import java.util.concurrent.atomic.AtomicLong;

public final class VideoUploadListener implements APFileUploadCallback {
    public final VideoUploader uploader;
    /**
     * Shared with the caller; holds the elapsedRealtime at upload start, reset by onUploadStart.
     */
    public final AtomicLong startTime;
    public final APVideoUpReq uploadReq;
    public final boolean notifyProgress;
    public final String filePath;
    public final APVideoUploadRsp uploadRsp;
    public final APVideoUploadCallback callback;
    /**
     * Wall-clock start of the request, used for the total duration reported on error.
     */
    public final long startMillis;
    public final boolean reportFailure;

    public VideoUploadListener(VideoUploader uploader, AtomicLong startTime, APVideoUploadCallback callback, boolean notifyProgress, APVideoUploadRsp uploadRsp, String filePath, APVideoUpReq uploadReq, long startMillis, boolean reportFailure) {
        this.uploader = uploader;
        this.startTime = startTime;
        this.callback = callback;
        this.notifyProgress = notifyProgress;
        this.uploadRsp = uploadRsp;
        this.filePath = filePath;
        this.uploadReq = uploadReq;
        this.startMillis = startMillis;
        this.reportFailure = reportFailure;
    }

    @Override
    public final void onUploadStart(APMultimediaTaskModel task) {
        startTime.set(SystemClock.elapsedRealtime());
        if (callback != null) {
            callback.onUploadStart(task);
        }
    }

    @Override
    public final void onUploadProgress(APMultimediaTaskModel task, int percent, long position, long total) {
        if (callback != null && notifyProgress) {
            // Percent is divided by 20, so 0 to 100 maps to 0 to 5; for example 59 becomes 2.
            callback.onUploadProgress(task, percent / 20);
        }
    }

    @Override
    public final void onUploadError(APMultimediaTaskModel task, APFileUploadRsp rsp) {
        // The file response is copied into the shared video response before the callback sees it.
        uploadRsp.setRsp(rsp);
        if (callback != null) {
            callback.onUploadError(uploadRsp);
        }
        long fileSize = new File(filePath).length();
        // Reporting runs only if this call actually removed the local id.
        if (uploader.uploadingTasks.remove(uploadReq.getLocalId()) != null) {
            int errorCode = rsp.getRetCode();
            // The flag is true only when reportFailure is false and the code is non-zero; for
            // example code 5 with reportFailure false gives true, and code 0 gives false.
            NumberFormats.reportUpload(errorCode, fileSize, (int) (System.currentTimeMillis() - startMillis), 0, 0, "", "", rsp.getTraceId(), uploadReq.getVideoType(), 0, rsp.getMsg(), uploadReq.getBizType(), !(reportFailure || errorCode == 0), SystemClock.elapsedRealtime() - startTime.get());
        }
    }

    @Override // com.alipay.android.phone.mobilecommon.multimedia.file.APFileUploadCallback
    public final void onUploadFinished(APMultimediaTaskModel model, APFileUploadRsp rsp) {
        String str = filePath;
        // An existing thumbnail id is kept; a failed cache update is logged and swallowed.
        if (TextUtils.isEmpty(this.uploadRsp.mThumbId)) {
            this.uploadRsp.mThumbId = model.getCloudId();
            try {
                CacheHolder.getInstance().updateCloudId(str, model.getCloudId());
            } catch (Exception e) {
                VideoUploader.logger.w("update cache relative error, jpath: ".concat(String.valueOf(str)) + ", cloudId: " + model.getCloudId());
            }
        }
    }
}
