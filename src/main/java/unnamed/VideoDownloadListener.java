/*
 * Adapts an image-download callback to a video download. On failure it converts the response into
 * a video response, drops the id from the manager's running downloads, notifies the video callback
 * and may send one report. On success it runs a TaskRunnable2, moving it off the main thread. The
 * manager's runningDownloads and pendingReports maps are shared with other downloads.
 */
package unnamed;

import android.os.Looper;
import android.os.SystemClock;

import com.alipay.android.phone.mobilecommon.multimedia.graphics.APImageDownLoadCallback;
import com.alipay.android.phone.mobilecommon.multimedia.graphics.data.APImageDownloadRsp;
import com.alipay.android.phone.mobilecommon.multimedia.graphics.data.APImageRetMsg;
import com.alipay.android.phone.mobilecommon.multimedia.video.APVideoDownloadCallback;
import com.alipay.android.phone.mobilecommon.multimedia.video.data.APVideoDownloadRsp;
import com.alipay.android.phone.mobilecommon.multimedia.video.data.APVideoReq;
import com.alipay.xmedia.common.biz.thread.TaskService;

import java.util.concurrent.atomic.AtomicLong;

public final class VideoDownloadListener implements APImageDownLoadCallback
{
    public final VideoUploadManager manager;
    public final CallbackWrapper session;

    public final APVideoDownloadCallback callback;
    public final String videoId;
    public final APVideoReq videoReq;
    /**
     * Wall-clock start in milliseconds, used for the reported duration; startElapsed instead
     * supplies an elapsedRealtime base read at report time.
     */
    public final long startTimeMillis;
    public final boolean retry;
    public final AtomicLong startElapsed;

    public VideoDownloadListener(VideoUploadManager videoUploadManager, CallbackWrapper callbackWrapper, APVideoDownloadCallback apVideoDownloadCallback, String videoId, APVideoReq apVideoReq, long startTimeMillis, boolean retry, AtomicLong atomicLong)
    {
        this.manager = videoUploadManager;
        this.session = callbackWrapper;
        this.callback = apVideoDownloadCallback;
        this.videoId = videoId;
        this.videoReq = apVideoReq;
        this.startTimeMillis = startTimeMillis;
        this.retry = retry;
        this.startElapsed = atomicLong;
    }

    @Override
    public final void onError(APImageDownloadRsp apImageDownloadRsp, Exception e)
    {
        APVideoDownloadRsp apVideoDownloadRsp = new APVideoDownloadRsp();
        apVideoDownloadRsp.from(apImageDownloadRsp);
        String id = videoId;
        apVideoDownloadRsp.setFullVideoId(id);
        VideoUploadManager videoUploadManager = manager;
        // Removed before the caller is notified, on every error including cancel and reuse.
        videoUploadManager.runningDownloads.remove(id);
        if (callback != null) {
            callback.onDownloadError(apVideoDownloadRsp);
        }
        APImageRetMsg apImageRetMsg = apImageDownloadRsp.getRetmsg();
        // Cancelled and reused downloads, and errors without a return message, stop here with no
        // report.
        if (apImageRetMsg == null || apImageRetMsg.getCode().ordinal() == APImageRetMsg.RETCODE.CANCEL.ordinal() || apImageRetMsg.getCode().ordinal() == APImageRetMsg.RETCODE.REUSE.ordinal()) {
            return;
        }
        // Only the first error that removes this id from pendingReports sends a report, so one id
        // is reported at most once.
        if (videoUploadManager.pendingReports.remove(id) != null) {
            int ordinal = apImageDownloadRsp.getRetmsg().getCode().ordinal();
            long reportToken = videoUploadManager.reportToken;
            int elapsedMillis = (int)(System.currentTimeMillis() - startTimeMillis);
            String msg = apImageDownloadRsp.getRetmsg().getMsg();
            String bizType = videoReq.getBizType();
            int resultOrdinal = apImageDownloadRsp.getRetmsg().getCode().ordinal();
            // The boolean is true only when this is not a retry and the code's ordinal is
            // non-zero; e.g. retry false with ordinal 3 gives true, and ordinal 0 gives false.
            NumberFormats.reportDownload(ordinal, reportToken, elapsedMillis, id, "", 0, msg, bizType, !(retry || resultOrdinal == 0), SystemClock.elapsedRealtime() - startElapsed.get());
        }
    }

    @Override
    public final void onProcess(String s, int i) {}

    @Override
    public final void onSucc(APImageDownloadRsp obj)
    {
        TaskRunnable2 task = new TaskRunnable2(this, obj, 17, false);
        // On the main thread the work is queued to TaskService; on any other thread it runs at
        // once on the caller's thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            TaskService.INS.execute(task);
            return;
        }
        task.run();
    }
}
