package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

// A download run on the caller's thread, resuming after readBytes already read.
public class SyncDownloadTask2 extends BaseDownloadTask {
    public long readBytes;
    public final AtomicBoolean finished = new AtomicBoolean();
}
