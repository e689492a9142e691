/*
 * Holds the state for preview work: a worker thread and handler, the preview area, a running flag,
 * a lock, two callbacks, a host, a sink and a UI handler. The constructor calls
 * ThreadChecks.ensureMainThread before it stores anything. The worker thread, handler and area
 * start null and running starts false.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Handler;
import android.os.HandlerThread;

public final class PreviewWorker {
    public HandlerThread workerThread;
    public Handler workerHandler;
    public Rect previewArea;
    public boolean running = false;
    public final Object lock = new Object();
    /**
     * Field initializers run before the constructor body, so both callbacks receive this while
     * host, sink and uiHandler are still null.
     */
    public final WorkerCallback workerCallback = new WorkerCallback(this);
    public final PreviewCallback previewCallback = new PreviewCallback(this);
    public final PreviewHost host;
    public PreviewSink sink;
    public final Handler uiHandler;

    public PreviewWorker(PreviewHost host, PreviewSink sink, Handler uiHandler) {
        ThreadChecks.ensureMainThread();
        this.host = host;
        this.sink = sink;
        this.uiHandler = uiHandler;
    }
}
