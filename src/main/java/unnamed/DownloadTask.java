package unnamed;

import android.content.Context;

import com.alipay.xmedia.common.biz.log.Logger;

import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;

// An asynchronous image download into a cache file, with its progress and its listener.
public class DownloadTask {
    public static final Logger log = Logger.getLogger("DownloadTask");
    public volatile boolean cancelled;
    public DownloadConfig config = new DownloadConfig();
    public int progress = -1;
    public Context context;
    public ImageDownloadListener timedValue;
    public File cacheFile;
    public final AtomicBoolean finished = new AtomicBoolean();
    public long startTime;
}
