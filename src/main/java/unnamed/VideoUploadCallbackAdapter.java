/*
 * Adapts file-upload callbacks into video-upload callbacks and reports each outcome. onUploadStart
 * stamps the shared startTime on the elapsedRealtime clock. Progress maps the file percent into
 * the range above progressBase and only lets the shared counter rise. Finish and error each build
 * a video response, notify the callback if present, and report only when removing taskKey from
 * uploader.runningTasks succeeds, so only the call that removes the key reports.
 */
package unnamed;

import android.os.SystemClock;

import com.alipay.android.phone.mobilecommon.multimedia.api.data.APMultimediaTaskModel;
import com.alipay.android.phone.mobilecommon.multimedia.file.APFileUploadCallback;
import com.alipay.android.phone.mobilecommon.multimedia.file.data.APFileUploadRsp;
import com.alipay.android.phone.mobilecommon.multimedia.video.APVideoUploadCallback;
import com.alipay.android.phone.mobilecommon.multimedia.video.data.APVideoUpReq;
import com.alipay.android.phone.mobilecommon.multimedia.video.data.APVideoUploadRsp;
import com.alipay.xmedia.apmutils.ConfigConstants;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

public final class VideoUploadCallbackAdapter implements APFileUploadCallback {
    public final APVideoUploadCallback callback;
    public final boolean forceSuccess;
    public final long fileSize;
    /**
     * Percent already used up before this file upload. File progress fills only the range from
     * here to 100.
     */
    public final int progressBase;
    public final AtomicInteger progress;
    public final int sourceType;
    public final long startMillis;
    /**
     * Shared holder set by onUploadStart; the last value in each report is elapsedRealtime minus
     * this.
     */
    public final AtomicLong startTime;
    public final String taskKey;
    public final int taskType;
    public final APVideoUploadRsp uploadResponse;
    public final APVideoUpReq uploadRequest;
    public final VideoUploadManager uploader;

    public VideoUploadCallbackAdapter(VideoUploadManager uploader, AtomicLong startTime, APVideoUploadCallback callback, int progressBase, AtomicInteger progress, APVideoUploadRsp uploadResponse, APVideoUpReq uploadRequest, String taskKey, long fileSize, long startMillis, int sourceType, int taskType, boolean forceSuccess) {
        this.uploader = uploader;
        this.startTime = startTime;
        this.callback = callback;
        this.progressBase = progressBase;
        this.progress = progress;
        this.uploadResponse = uploadResponse;
        this.uploadRequest = uploadRequest;
        this.taskKey = taskKey;
        this.fileSize = fileSize;
        this.startMillis = startMillis;
        this.sourceType = sourceType;
        this.taskType = taskType;
        this.forceSuccess = forceSuccess;
    }

    @Override // com.alipay.android.phone.mobilecommon.multimedia.file.APFileUploadCallback
    public final void onUploadError(APMultimediaTaskModel taskModel, APFileUploadRsp fileRsp) {
        // Errors build a fresh response, while finish fills the prebuilt uploadResponse.
        APVideoUploadRsp videoRsp = new APVideoUploadRsp();
        videoRsp.setRsp(fileRsp);
        APVideoUploadCallback uploadCallback = this.callback;
        if (uploadCallback != null) {
            uploadCallback.onUploadError(videoRsp);
        }
        if (this.uploader.runningTasks.remove(this.taskKey) != null) {
            int retCode = fileRsp.getRetCode();
            // A retCode of 0 or forceSuccess clears the flag. The duration is wall-clock time since
            // startMillis truncated to int. The last value is measured from onUploadStart on the
            // elapsedRealtime clock.
            UploadReporter.report(retCode, this.fileSize, (int) (System.currentTimeMillis() - this.startMillis), this.sourceType, this.taskType, "", fileRsp.getExtra(ConfigConstants.KEY_MD5), fileRsp.getTraceId(), this.uploadRequest.getVideoType(), 1, fileRsp.getMsg(), this.uploadRequest.getBizType(), !(this.forceSuccess || retCode == 0), SystemClock.elapsedRealtime() - this.startTime.get());
        }
    }

    @Override // com.alipay.android.phone.mobilecommon.multimedia.file.APFileUploadCallback
    public final void onUploadFinished(APMultimediaTaskModel taskModel, APFileUploadRsp fileRsp) {
        APVideoUploadRsp videoRsp = this.uploadResponse;
        videoRsp.setRsp(fileRsp);
        // The task model's cloud id becomes the video id.
        videoRsp.mVideoId = taskModel.getCloudId();
        // For upType 1 the id is the video id alone; otherwise it joins video and thumb ids with a
        // bar, as in v1|t1.
        if (this.uploadRequest.getUpType() == 1) {
            videoRsp.mId = videoRsp.mVideoId;
        } else {
            videoRsp.mId = videoRsp.mVideoId + "|" + videoRsp.mThumbId;
        }
        // Maps each cloud id back to the task key, with the thumb stored under taskKey plus
        // _thumb.
        IdMappingStore.getInstance().putMapping(videoRsp.mVideoId, this.taskKey);
        IdMappingStore.getInstance().putMapping(videoRsp.mThumbId, this.taskKey + "_thumb");
        APVideoUploadCallback uploadCallback = this.callback;
        if (uploadCallback != null) {
            uploadCallback.onUploadFinished(videoRsp);
        }
        if (this.uploader.runningTasks.remove(this.taskKey) != null) {
            // A success always reports code 0 with the flag false, and passes the cloud id where
            // the error path passes an empty string.
            UploadReporter.report(0, this.fileSize, (int) (System.currentTimeMillis() - this.startMillis), this.sourceType, this.taskType, taskModel.getCloudId(), fileRsp.getExtra(ConfigConstants.KEY_MD5), fileRsp.getTraceId(), this.uploadRequest.getVideoType(), 1, fileRsp.getMsg(), this.uploadRequest.getBizType(), false, SystemClock.elapsedRealtime() - this.startTime.get());
        }
    }

    @Override // com.alipay.android.phone.mobilecommon.multimedia.file.APFileUploadCallback
    public final void onUploadProgress(APMultimediaTaskModel taskModel, int percent, long uploaded, long total) {
        APVideoUploadCallback uploadCallback = this.callback;
        // Progress is computed and stored only when a callback exists.
        if (uploadCallback != null) {
            int base = this.progressBase;
            // Integer arithmetic: base 40 and percent 50 give 50×60/100+40 = 70; percent 100 gives
            // 100.
            int scaled = ((percent * (100 - base)) / 100) + base;
            AtomicInteger current = this.progress;
            // The counter only goes up, so a lower scaled value leaves it unchanged.
            if (scaled > current.get()) {
                current.set(scaled);
            }
            // The callback receives the stored value, which can be higher than the scaled value
            // computed here.
            uploadCallback.onUploadProgress(taskModel, current.get());
        }
    }

    @Override // com.alipay.android.phone.mobilecommon.multimedia.file.APFileUploadCallback
    public final void onUploadStart(APMultimediaTaskModel taskModel) {
        // This must run before finish or error for their elapsed value to be this upload's
        // duration.
        this.startTime.set(SystemClock.elapsedRealtime());
    }
}
