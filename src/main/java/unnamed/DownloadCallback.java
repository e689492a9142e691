/*
 * Forwards each of the five WidgetEventListener callbacks unchanged to the wrapped listener,
 * adding no logic of its own.
 */
package unnamed;

/**
 * Passes a task's start, progress, result, error and stop on to the listener it wraps.
 */
public class DownloadCallback implements WidgetEventListener {
    /**
     * Must be non-null, since every callback dereferences it without a check.
     */
    public final WidgetEventListener listener;

    public DownloadCallback(WidgetEventListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBind(BaseTask2 task, ResourceEntry entry) {
        listener.onBind(task, entry);
    }

    @Override
    public void onError(BaseTask2 task, int code, String desc) {
        listener.onError(task, code, desc);
    }

    @Override
    public void onProgress(BaseTask2 task, double progress) {
        listener.onProgress(task, progress);
    }

    @Override
    public void onStart(BaseTask2 task) {
        listener.onStart(task);
    }

    @Override
    public void onStop(BaseTask2 task) {
        listener.onStop(task);
    }
}
