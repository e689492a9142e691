/*
 * Turns file-download events into video-download callbacks for a VideoUploadManager. It keeps the
 * owner's per-video load status and last total size up to date and reports each outcome at most
 * once. onDownloadStart stores elapsedRealtime in the shared AtomicLong, which the error and
 * finish paths subtract to get the reported duration; startTime is wall-clock time used for
 * costTime. Both end paths remove the video from loadStatusMap and report only when removing
 * fullVideoId from pendingReports finds an entry. The optional callback receives
 * APVideoDownloadRsp objects built from the file response.
 */
package unnamed;

import android.os.SystemClock;

import com.alipay.android.phone.mobilecommon.multimedia.api.data.APMultimediaTaskModel;
import com.alipay.android.phone.mobilecommon.multimedia.file.APFileDownCallback;
import com.alipay.android.phone.mobilecommon.multimedia.file.data.APFileDownloadRsp;
import com.alipay.android.phone.mobilecommon.multimedia.file.data.APFileReq;
import com.alipay.android.phone.mobilecommon.multimedia.video.APVideoDownloadCallback;
import com.alipay.android.phone.mobilecommon.multimedia.video.data.APVideoDownloadRsp;
import com.alipay.android.phone.mobilecommon.multimedia.video.data.APVideoLoadStatus;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public final class DownloadCallbackWrapper implements APFileDownCallback {
    public final String fullVideoId;
    public final APFileReq fileReq;
    public final VideoUploadManager owner;
    /**
     * Set in onDownloadStart; if that event never fires, the duration is measured from whatever
     * value the caller stored.
     */
    public final AtomicLong startRealtime;
    public final String taskId;
    public final long startTime;
    public final boolean reportOnError;
    public final APVideoDownloadCallback callback;


    public DownloadCallbackWrapper(VideoUploadManager owner, AtomicLong startRealtime, APVideoDownloadCallback callback, String fullVideoId, String taskId, APFileReq fileReq, long startTime, boolean reportOnError) {
        this.owner = owner;
        this.startRealtime = startRealtime;
        this.callback = callback;
        this.fullVideoId = fullVideoId;
        this.taskId = taskId;
        this.fileReq = fileReq;
        this.startTime = startTime;
        this.reportOnError = reportOnError;
    }

    @Override
    public final void onDownloadProgress(APMultimediaTaskModel model, int progress, long downloadedSize, long totalSize) {
        ConcurrentHashMap statusMap = this.owner.loadStatusMap;
        String videoId = this.fullVideoId;
        APVideoLoadStatus status;
        // Only videos already in the map are updated; a missing entry is not added.
        if ((status = (APVideoLoadStatus)statusMap.get(videoId)) != null) {
            status.mProgress = progress;
            status.mStatus = 3;
            statusMap.put(videoId, status);
        }

        if (this.callback != null) {
            this.callback.onDownloadProgress(model, progress);
        }

        // Overwritten on every progress event, so the reports use the last totalSize seen.
        this.owner.fileSize = totalSize;
    }

    @Override
    public final void onDownloadError(APMultimediaTaskModel model, APFileDownloadRsp rsp) {
        VideoUploadManager manager = this.owner;
        manager.loadStatusMap.remove(this.fullVideoId);
        if (this.callback != null) {
            APVideoDownloadRsp videoRsp = new APVideoDownloadRsp();
            videoRsp.from(rsp);
            videoRsp.setFullVideoId(this.fullVideoId);
            // The wrapper's own request is filled in only when the response has none; the finish
            // path does not do this.
            if (videoRsp.getFileReq() == null) {
                videoRsp.setFileReq(this.fileReq);
            }

            this.callback.onDownloadError(videoRsp);
        }

        // Only the first removal returns the entry, so a video is reported at most once even if
        // both end events arrive.
        if (this.owner.pendingReports.remove(this.fullVideoId) != null) {
            int retCode = rsp.getRetCode();
            long fileSize = this.owner.fileSize;
            int costTime = (int)(System.currentTimeMillis() - this.startTime);
            String traceId = rsp.getTraceId();
            // The flag before the duration is true only when reportOnError is false and retCode is
            // not 0; for example, reportOnError false and retCode 5 gives true.
            NumberFormats.reportDownload(retCode, fileSize, costTime, this.fullVideoId, traceId, 1, rsp.getMsg(), this.fileReq.getBizType(), !this.reportOnError && rsp.getRetCode() != 0, SystemClock.elapsedRealtime() - this.startRealtime.get());
        }
    }

    @Override
    public final void onDownloadFinished(APMultimediaTaskModel model, APFileDownloadRsp rsp) {
        VideoUploadManager manager = this.owner;
        manager.loadStatusMap.remove(this.fullVideoId);
        ReportManager reportManager = ReportManager.getInstance();
        String businessId = this.fileReq.getBusinessId();
        long expiredTime = this.fileReq.getExpiredTime();
        // Recorded on every finish, whether or not a report is pending.
        reportManager.record(this.taskId, "", 2, 3, businessId, expiredTime);
        if (this.callback != null) {
            APVideoDownloadRsp videoRsp = new APVideoDownloadRsp();
            videoRsp.from(rsp);
            videoRsp.setFullVideoId(this.fullVideoId);
            this.callback.onDownloadFinished(videoRsp);
        }

        if (this.owner.pendingReports.remove(this.fullVideoId) != null) {
            // Runs before the success report and only for pending videos.
            VideoUploadManager.handleDownloadFinished(this.owner, rsp);
            NumberFormats.reportDownload(0, this.owner.fileSize, (int)(System.currentTimeMillis() - this.startTime), this.fullVideoId, rsp.getTraceId(), 1, "", this.fileReq.getBizType(), false, SystemClock.elapsedRealtime() - this.startRealtime.get());
        }
    }

    @Override
    public final void onDownloadStart(APMultimediaTaskModel model) {
        this.startRealtime.set(SystemClock.elapsedRealtime());
        if (this.callback != null) {
            this.callback.onDownloadStart(model);
        }

    }

    @Override
    public final void onDownloadBatchProgress(APMultimediaTaskModel model, int progress, int index, long downloadedSize, long totalSize) {
    }

}
