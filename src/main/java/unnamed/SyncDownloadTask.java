package unnamed;

import com.alipay.android.phone.mobilecommon.multimedia.api.data.APMultimediaTaskModel;
import com.alipay.android.phone.mobilecommon.multimedia.file.APFileDownCallback;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

// A file download run on the caller's thread; its callbacks get the batch progress.
public class SyncDownloadTask {
    public final List<APFileDownCallback> callbacks = new CopyOnWriteArrayList<>();

    public void onDownloadBatchProgress(APMultimediaTaskModel model, int progress, int index, long done, long total) {
        for (APFileDownCallback callback : callbacks) {
            callback.onDownloadBatchProgress(model, progress, index, done, total);
        }
    }
}
