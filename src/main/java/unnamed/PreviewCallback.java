/*
 * Hands camera preview frames and preview errors to the worker's handler as zxing_decode and
 * zxing_preview_failed messages, but only while the worker is running.
 */
package unnamed;

import com.google.zxing.client.android.R;
import com.journeyapps.barcodescanner.SourceData;

public final class PreviewCallback implements com.journeyapps.barcodescanner.camera.PreviewCallback {
    public final PreviewWorker worker;

    public PreviewCallback(PreviewWorker worker) {
        this.worker = worker;
    }

    @Override
    public final void onPreview(SourceData sourceData) {
        // Running is checked and the message posted under worker.lock, so no message is posted
        // after running has been cleared under that same lock.
        synchronized (worker.lock) {
            if (worker.running) {
                // The SourceData frame travels as the message's obj for the handler to decode.
                worker.workerHandler.obtainMessage(R.id.zxing_decode, sourceData).sendToTarget();
            }
        }
    }

    @Override
    public final void onPreviewError(Exception e) {
        synchronized (worker.lock) {
            if (worker.running) {
                worker.workerHandler.obtainMessage(R.id.zxing_preview_failed).sendToTarget();
            }
        }
    }
}
