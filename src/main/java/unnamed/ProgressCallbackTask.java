/*
 * Serves as a progress and read-finish listener for two kinds of download, and also as a source of
 * capture metadata, with `kind` choosing the behaviour. Kind 0 pairs a DownloadTask payload with a
 * BaseConfig2 upstream and treats `timestamp` as the expected total byte count. It turns raw byte
 * counts into percentages, saves them, may show a partially downloaded JPEG early, and tells every
 * pending request's callback. Other kinds treat the payload as a SyncDownloadTask2 and the
 * upstream as a CancelableRequest. The metadata getters forward to the upstream when one is set
 * and fall back to UNKNOWN values otherwise.
 */
package unnamed;

import android.os.SystemClock;
import android.text.TextUtils;

import androidx.camera.core.impl.CameraCaptureMetaData.AeState;

import com.alipay.android.phone.mobilecommon.multimedia.graphics.APImageDownLoadCallback;
import com.alipay.android.phone.mobilecommon.multimedia.graphics.data.APImageRetMsg;
import com.alipay.xmedia.common.biz.log.Logger;
import com.alipay.xmedia.common.biz.utils.HexStringUtil;
import com.alipay.xmedia.common.biz.utils.IOUtils;
import com.alipay.xmedia.common.biz.utils.XFileUtils;

import java.io.File;
import java.io.FileInputStream;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ProgressCallbackTask implements IndexCallback, CaptureMetadataSource {
    /**
     * Chooses the branch taken in onIndexChanged and onIndexSelected: 0 selects the DownloadTask
     * path and every other value the SyncDownloadTask2 path.
     */
    public final int kind;
    public final Object payload;
    /**
     * Holds a CaptureMetadataSource, BaseConfig2, CancelableRequest or RequestHolder depending on
     * the constructor; null means no metadata source to forward to.
     */
    public Object upstream;
    /**
     * For the download kinds this is the expected total size in bytes, with zero or less meaning
     * the size is unknown; for metadata it is the fallback timestamp, with -1 meaning none.
     */
    public long timestamp;

    /**
     * Metadata-only form: kind 2 forwards to the given source and keeps `j` as the fallback
     * timestamp.
     */
    public ProgressCallbackTask(CaptureMetadataSource captureMetadataSource, Request2 request2, long j) {
        this.kind = 2;
        this.upstream = captureMetadataSource;
        this.payload = request2;
        this.timestamp = j;
    }

    @Override
    public final Request2 getRequestState() {
        return (Request2) this.payload;
    }

    @Override
    public final long getTimestamp() {
        // The upstream source wins over the stored value, so the fallback is used only when no
        // source was given.
        CaptureMetadataSource captureMetadataSource = (CaptureMetadataSource) this.upstream;
        if (captureMetadataSource != null) {
            return captureMetadataSource.getTimestamp();
        }
        long j = this.timestamp;
        if (j != -1) {
            return j;
        }
        DebugLog2.i("No timestamp is available.");
        return 0L;
    }

    @Override
    public final void onIndexChanged(int i) {
        // Here `i` is the byte count received so far, and `j` becomes the whole percentage of the
        // total.
        int j;
        try {
            switch (this.kind) {
                case 0:
                    DownloadTask downloadTask = (DownloadTask) this.payload;
                    BaseConfig2 baseConfig2 = (BaseConfig2) this.upstream;
                    long j2 = (long) i;
                    // Cancellation is checked before any progress work, so a cancelled task stops
                    // its upstream and reports nothing more.
                    if (downloadTask.cancelled || downloadTask.config.record.getStatus() == 2) {
                        APImageRetMsg.RETCODE retcode = APImageRetMsg.RETCODE.SUC;
                        baseConfig2.cancel();
                        DownloadTask.log.d("checkCancel task cancel, key: " + downloadTask.config.key);
                        DebugLog.e("cancel");
                        return;
                    }
                    long j3 = this.timestamp;
                    if (j3 > 0) {
                        // Example: 512 of 2048 bytes gives (int)(512 * 100 / 2048) = 25; an
                        // unknown total (zero or less) gives 0 to avoid dividing by zero.
                        j = (int) (((float) j2) * 100.0f / ((float) j3));
                    } else {
                        j = 0;
                    }
                    // Work happens only when the whole percentage changes, so many small reads
                    // within the same percent cause no saving, display or callbacks.
                    if (downloadTask.progress != j) {
                        downloadTask.progress = j;
                        downloadTask.config.record.setTotalSize(j3);
                        downloadTask.config.record.setCurrentSize(j2);
                        CallbackWrapper.getInstance(downloadTask.context).save(downloadTask.config.record);
                        ImageDownloadListener listener = downloadTask.timedValue;
                        if (listener != null) {
                            int progress = downloadTask.progress;
                            File cacheFile = downloadTask.cacheFile;
                            if (!listener.task.request.isCanceled()) {
                                ImageNetTask netTask = listener.task;
                                long startTime = listener.startTime;
                                ImageLoadRequest request = netTask.request;
                                if (netTask.progressiveEnabled) {
                                    Logger logger = MediaLog.logger;
                                    if (XFileUtils.checkFile(cacheFile)) {
                                        ProgressiveStrategy strategy = netTask.progressiveStrategy;
                                        if (strategy != null) {
                                            CacheKey cacheKey = request.cacheKey;
                                            strategy.log("isNeedProgressive start key=" + cacheKey + ";progress=" + progress
                                                    + ";size=" + j2 + ";strategy=" + strategy.toString());
                                            int displayCount = strategy.displayCount;
                                            // At most two early displays are allowed for each
                                            // strategy.
                                            if (displayCount >= 2) {
                                                strategy.log("isNeedProgressive  countCheck= false");
                                            } else {
                                                int progressInterval = ProgressiveStrategy.progressInterval;
                                                // Progress must lie in the allowed window; a first
                                                // display needs nothing more, while a later one also
                                                // needs the retry minimum and a jump larger than the
                                                // interval since the last display.
                                                if (ProgressiveStrategy.minProgress <= progress
                                                        && progress <= ProgressiveStrategy.maxProgress
                                                        && (displayCount <= 0 || progress >= ProgressiveStrategy.minRetryProgress
                                                        && progress - strategy.lastProgress > progressInterval)) {
                                                    ProgressRecords records = ProgressRecords.getInstance();
                                                    // The record key joins the cache key with the
                                                    // interval; when no record exists the threshold is
                                                    // -1, so any progress passes.
                                                    String recordKey = cacheKey.getKey() + progressInterval;
                                                    ConcurrentHashMap recordMap = (ConcurrentHashMap) records.progressRecords;
                                                    // Only display when progress passed the last recorded value for this key
                                                    if (progress > (!TextUtils.isEmpty(recordKey) && recordMap.containsKey(recordKey)
                                                            ? ((Integer) recordMap.get(recordKey)).intValue() : -1)) {
                                                        // The bytes received must be at least the minimum
                                                        // size and at most 1048576 (1 MiB), which also
                                                        // bounds the buffer allocated below.
                                                        if (j2 >= ProgressiveStrategy.minSize && j2 <= 1048576L) {
                                                            if (Math.abs(System.currentTimeMillis() - strategy.lastDisplayTime)
                                                                    >= ProgressiveStrategy.minTimeInterval) {
                                                                // The file-type check reads the first four header
                                                                // bytes only once per strategy and caches the result
                                                                // in `isJpeg`; a read error leaves the header null,
                                                                // which counts as not JPEG.
                                                                if (strategy.isJpeg == null) {
                                                                    FileInputStream headerStream = null;
                                                                    String header;
                                                                    try {
                                                                        headerStream = new FileInputStream(cacheFile);
                                                                        byte[] headerBytes = new byte[4];
                                                                        headerStream.read(headerBytes, 0, 4);
                                                                        header = HexStringUtil.bytesToHexString(headerBytes);
                                                                        if (!TextUtils.isEmpty(header)) {
                                                                            header = header.toUpperCase();
                                                                        }
                                                                    } catch (Exception e) {
                                                                        MediaLog.logger.e(e, "getFileHeader exp");
                                                                        header = null;
                                                                    } finally {
                                                                        IOUtils.closeQuietly(headerStream);
                                                                    }
                                                                    strategy.isJpeg = !TextUtils.isEmpty(header)
                                                                            ? header.startsWith("FFD8FF") : false;
                                                                }
                                                                if (strategy.isJpeg) {
                                                                    // Count, progress and time are updated before the
                                                                    // decode attempt, so a failed read still uses up one
                                                                    // of the allowed displays.
                                                                    strategy.displayCount++;
                                                                    strategy.lastProgress = progress;
                                                                    strategy.lastDisplayTime = System.currentTimeMillis();
                                                                    Logger.D("ProgressiveStrategy",
                                                                            "isNeedProgressive ok progress=" + progress
                                                                            + ";size=" + j2 + ";strategy="
                                                                            + strategy.toString());
                                                                    StringBuilder builder = new StringBuilder("progressiveDisplay ok=true ;progress=");
                                                                    builder.append(progress);
                                                                    StringUtils.appendLong(builder, ";curSize=", j2, ";key=");
                                                                    Logger.D("ImageNetTask", builder.append(request.cacheKey).toString());
                                                                    int size = (int) j2;
                                                                    // Room for the two JPEG end-of-image marker bytes
                                                                    byte[] data = new byte[size + 2];
                                                                    FileInputStream dataStream = null;
                                                                    try {
                                                                        dataStream = new FileInputStream(cacheFile);
                                                                        int read = dataStream.read(data, 0, size);
                                                                        // The marker is written right after the bytes
                                                                        // actually read, which may be fewer than `size`.
                                                                        data[read] = -1;
                                                                        data[read + 1] = -39;
                                                                        netTask.displayProgressive(progress, data);
                                                                        ImageTimingStats timing = request.timing;
                                                                        // -1 marks that no progressive frame has been timed
                                                                        // yet, so only the first one records its delay since
                                                                        // the listener started.
                                                                        if (timing != null && timing.firstProgressiveTime == -1L) {
                                                                            timing.firstProgressiveTime = SystemClock.elapsedRealtime() - startTime;
                                                                        }
                                                                    } catch (Exception e) {
                                                                        Logger.E("ImageNetTask", e, "progressiveDisplay exp");
                                                                    } finally {
                                                                        IOUtils.closeQuietly(dataStream);
                                                                    }
                                                                } else {
                                                                    strategy.log("isNeedProgressive  checkFileType= false");
                                                                }
                                                            } else {
                                                                strategy.log("isNeedProgressive  checkTimeInterval= false");
                                                            }
                                                        } else {
                                                            strategy.log("isNeedProgressive  checkSize= false");
                                                        }
                                                    } else {
                                                        Logger.D("ProgressiveStrategy", "checkProgress retry progress false");
                                                        strategy.log("isNeedProgressive  checkProgress= false");
                                                    }
                                                } else {
                                                    strategy.log("isNeedProgressive  checkProgress= false");
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // Callbacks run whenever the percentage changed and a listener exists,
                            // even if the request was cancelled or no progressive display
                            // happened.
                            ImageLoadTask loadTask = listener.task;
                            Set requests = loadTask.requests;
                            // Iteration is done under the set's own lock so other code that locks
                            // the set cannot change it mid-loop; each callback's exception is
                            // logged so one failing caller does not stop the rest.
                            synchronized (requests) {
                                for (ImageLoadRequest pending : (Set<ImageLoadRequest>) loadTask.requests) {
                                    APImageDownLoadCallback callback = pending.downloadCallback;
                                    if (callback != null) {
                                        try {
                                            callback.onProcess(pending.sourcePath, progress);
                                        } catch (Exception e) {
                                            Logger.W("ImageNetTask", "notifyProgress req: " + pending + ", err: " + e);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    return;
                default:
                    // Sync path: a cancelled download request also cancels the upstream request,
                    // and a failure to cancel is only logged before the request's own cancel check
                    // runs.
                    BaseDownloadTask syncTask = (SyncDownloadTask2) this.payload;
                    if (syncTask.downloadRequest.isCanceled()) {
                        try {
                            ((CancelableRequest) this.upstream).cancel();
                        } catch (Exception e) {
                            syncTask.log.e(e, "");
                        }
                    }
                    syncTask.downloadRequest.checkCanceled();
                    return;
            }
        } catch (Throwable th) {
            // Any Throwable, checked or not, is rethrown as it is rather than wrapped.
            throw rethrowUnchecked(th);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        // Because of erasure, the cast to T is unchecked at run time, so the original throwable
        // propagates without a wrapper or a throws clause.
        throw (T) th;
    }

    @Override
    public final LensState getLensState() {
        CaptureMetadataSource captureMetadataSource = (CaptureMetadataSource) this.upstream;
        if (captureMetadataSource != null) {
            return captureMetadataSource.getLensState();
        }
        // With no upstream source, the lens, flash and AE getters each report UNKNOWN rather than
        // failing.
        return LensState.UNKNOWN;
    }

    @Override
    public final AutoFocusState getFlashState() {
        CaptureMetadataSource captureMetadataSource = (CaptureMetadataSource) this.upstream;
        if (captureMetadataSource != null) {
            return captureMetadataSource.getFlashState();
        }
        return AutoFocusState.UNKNOWN;
    }

    @Override
    public final void onIndexSelected(int i) {
        Object obj = this.payload;
        switch (this.kind) {
            case 0:
                // Here `i` is the size of the finished read.
                long ts = this.timestamp;
                Logger log = DownloadTask.log;
                StringBuilder builder = StringUtils.newBuilder(i, "getFromDjango onReadFinish size=", ";range=0, mSourcePath: ");
                DownloadTask downloadTask = (DownloadTask) obj;
                AtomicBoolean finished = downloadTask.finished;
                log.p(builder.append(downloadTask.config.url).toString());
                // The download is marked finished when a positive read matches the expected total
                // or the total is unknown. Example: ts = 4096 and i = 4096 sets the flag; i = 2048
                // leaves it clear.
                if (i > 0 && (((long) i) == ts || ts <= 0)) {
                    finished.set(true);
                }
                StringBuilder builder1 = new StringBuilder("getFromDjango onReadFinish usedTime: ");
                builder1.append(SystemClock.elapsedRealtime() - downloadTask.startTime);
                builder1.append("; size: ");
                builder1.append(i);
                StringUtils.appendLong(builder1, ";range: 0; ts: ", ts, ";bFinish=");
                log.d(builder1.append(finished.get()).append(";path=").append(downloadTask.config.url).toString());
                return;
            default:
                ((SyncDownloadTask2) obj).log.i(StringUtils3.appendInt(i, "downloadSync onReadFinish tr = "));
                // The sync path adds the bytes already read before this read. Example: readBytes =
                // 1000 and i = 3096 reach a total of 4096 and set finished.
                if (i > 0 && (((long) i) + ((SyncDownloadTask2) obj).readBytes == this.timestamp || this.timestamp <= 0)) {
                    ((SyncDownloadTask2) obj).finished.set(true);
                    return;
                }
                return;
        }
    }

    @Override
    public final AeState getAeState() {
        CaptureMetadataSource captureMetadataSource = (CaptureMetadataSource) this.upstream;
        if (captureMetadataSource != null) {
            return captureMetadataSource.getAeState();
        }
        return AeState.UNKNOWN;
    }

    /**
     * String form: kind 3 with no upstream, and `timestamp` left at zero.
     */
    public ProgressCallbackTask(String str) {
        this.kind = 3;
        this.payload = str;
    }

    /**
     * General form used for the download kinds, where `i` picks the branch and `j` is the expected
     * total size.
     */
    public ProgressCallbackTask(Object obj, RequestHolder requestHolder, long j, int i) {
        this.kind = i;
        this.payload = obj;
        this.upstream = requestHolder;
        this.timestamp = j;
    }
}
