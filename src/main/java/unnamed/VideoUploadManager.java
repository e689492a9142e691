package unnamed;

import android.util.Log;

import com.alipay.android.phone.mobilecommon.multimedia.file.data.APFileDownloadRsp;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The video transfers in progress: load status by video id, the ids whose outcome is still to be
 * reported, and the running tasks.
 */
public final class VideoUploadManager {
    public static final VideoUploadManager INSTANCE = new VideoUploadManager();
    public final ConcurrentHashMap loadStatusMap = new ConcurrentHashMap();
    public final ConcurrentHashMap pendingReports = new ConcurrentHashMap();
    public final ConcurrentHashMap runningTasks = new ConcurrentHashMap();
    public final ConcurrentHashMap runningDownloads = new ConcurrentHashMap();
    public volatile long fileSize;
    public long reportToken;

    public static void handleDownloadFinished(VideoUploadManager manager, APFileDownloadRsp rsp) {
        Log.d("VideoUploadManager", "download finished, size=" + manager.fileSize + ", traceId=" + rsp.getTraceId());
    }
}
