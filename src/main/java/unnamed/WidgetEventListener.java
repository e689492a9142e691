/*
 * Callbacks for a task's lifecycle: start, binding to a resource entry, progress, error with a
 * code and description, and stop.
 */
package unnamed;

public interface WidgetEventListener {
    void onBind(BaseTask2 task, ResourceEntry entry);

    void onError(BaseTask2 task, int code, String desc);

    void onProgress(BaseTask2 task, double progress);

    void onStart(BaseTask2 task);

    void onStop(BaseTask2 task);
}
