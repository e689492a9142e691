package unnamed;

import com.alipay.android.phone.mobilecommon.multimedia.graphics.load.DisplayImageOptions;

/**
 * An image load: the path or URL asked for, its display options and the cache key.
 */
public final class DownloadRequest2 {
    public String path;
    public String url;
    public String bizId;
    public String cacheKey;
    public DisplayImageOptions options;
    public DisplayImageOptions requestInfo;
    public int aftsSource;

    public final boolean isLocalRequest() {
        return path != null && (path.startsWith("/") || path.startsWith("file:"));
    }

    public DisplayImageOptions displayOptions;
    public boolean dynamicFormat;
    public String format;
    public String taskId;
    public final TaskIds taskIdSource = new TaskIds();

    /**
     * Picks the format the image is asked in: webp when the format may vary, else jpg.
     */
    public final void applyFormat() {
        format = dynamicFormat ? "webp" : "jpg";
    }

    public static final class TaskIds {
        private int next;

        public synchronized String newTaskId() {
            return "img_" + System.currentTimeMillis() + "_" + (next++);
        }
    }

    /**
     * The disk cache key that the decoded bitmap is saved under.
     */
    public String key;
}
