/*
 * Turns transport callbacks into log lines on BaseFileTask's shared logger; the transport task
 * argument is ignored, and the stored file task is neither read nor changed by these methods.
 */
package unnamed;

/**
 * Logs a download's transport events for the file task that started it.
 */
public final class DownloadListener implements WidgetEventListener {
    public final BaseFileTask task;

    public DownloadListener(BaseFileTask task) {
        this.task = task;
    }

    @Override
    public void onBind(BaseTask2 transportTask, ResourceEntry entry) {
        // A null entry logs size -1 instead of throwing.
        BaseFileTask.logger.d("download bound, size=" + (entry != null ? entry.size : -1));
    }

    @Override
    public void onError(BaseTask2 transportTask, int code, String desc) {
        BaseFileTask.logger.w("download error " + code + ": " + desc);
    }

    @Override
    public void onProgress(BaseTask2 transportTask, double progress) {
        BaseFileTask.logger.p("download progress " + progress);
    }

    @Override
    public void onStart(BaseTask2 transportTask) {
        BaseFileTask.logger.d("download start");
    }

    @Override
    public void onStop(BaseTask2 transportTask) {
        BaseFileTask.logger.d("download stop");
    }
}
