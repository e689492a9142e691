package unnamed;

import com.alipay.android.phone.mobilecommon.multimedia.graphics.APImageDownLoadCallback;

// One request for an image: where it comes from, its cache key, its timing and its callback.
public class ImageLoadRequest {
    public String sourcePath;
    public CacheKey cacheKey;
    public ImageTimingStats timing;
    public APImageDownLoadCallback downloadCallback;
    public volatile boolean canceled;

    public boolean isCanceled() {
        return canceled;
    }

    public void checkCanceled() {
        if (canceled) {
            throw new java.util.concurrent.CancellationException("request canceled: " + sourcePath);
        }
    }
}
