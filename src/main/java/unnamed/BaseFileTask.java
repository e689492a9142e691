/*
 * Base of file transfer tasks. priority() reports taskPriority, and subclasses decide whether a
 * request needs HTTP and run batch downloads. Each task owns its own Tracker, which records when
 * the transfer started and reads an outcome code.
 */
package unnamed;

import android.os.Bundle;

import com.alipay.android.phone.mobilecommon.multimedia.file.data.APFileReq;
import com.alipay.xmedia.common.biz.log.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * A file transfer task queued by priority, higher first.
 */
public abstract class BaseFileTask implements PriorityTask {
    public static final Logger logger = Logger.getLogger("FileTask");
    public final Tracker tracker = new Tracker();
    public String bizId;
    public String md5;
    public int taskPriority;

    @Override
    public int priority() {
        return taskPriority;
    }

    public abstract boolean isHttpRequired(APFileReq req, Bundle extra);

    public abstract void batchDownload(List reqs, ArrayList rsps, DownloadResponse rsp);

    public void cancel() {
    }

    /**
     * When the transfer started, and whether an outcome code means success (0).
     */
    public static final class Tracker {
        public long startTime;

        public void start() {
            // Wall-clock milliseconds, so a duration is a later currentTimeMillis minus startTime.
            // startTime stays 0 until start is called.
            startTime = System.currentTimeMillis();
        }

        public boolean statusOf(int code) {
            // Any nonzero code counts as failure, negative ones included.
            return code == 0;
        }
    }
}
