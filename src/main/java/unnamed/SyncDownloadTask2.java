package unnamed;

import com.alipay.android.phone.mobilecommon.multimedia.api.data.APMultimediaTaskModel;

import java.util.concurrent.atomic.AtomicBoolean;

// A download run on the caller's thread, resuming after readBytes already read.
public class SyncDownloadTask2 extends BaseDownloadTask {
    public long readBytes;
    public final AtomicBoolean finished = new AtomicBoolean();
    public final ProgressController controller = new ProgressController();
    public long bytesDone;
    public int batchCount;
    public int percent = -1;
    public SyncDownloadTask downloadTask;
    public APMultimediaTaskModel batchId;
}
