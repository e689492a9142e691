/*
 * Answers a Handler message with true for the ZXing decode and preview-failed ids, which marks
 * those as handled. Every other id gets false, so the Handler handles it itself.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.google.zxing.client.android.R;

public final class WorkerCallback implements Handler.Callback {
    public final PreviewWorker worker;

    public WorkerCallback(PreviewWorker worker) {
        this.worker = worker;
    }

    @Override
    public final boolean handleMessage(Message message) {
        return message.what == R.id.zxing_decode || message.what == R.id.zxing_preview_failed;
    }
}
