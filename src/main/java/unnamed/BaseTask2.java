/*
 * Abstract base for a task run through query(), exposing its callback and a pool flag.
 */
package unnamed;

public abstract class BaseTask2 {
    public DownloadCallback callback;
    public boolean pool;

    public BaseTask2() {
        pool = false;
    }

    public WidgetEventListener getResult(){
        return callback;
    }

    public abstract void query();

    public BaseTask2(int i) {
    }
}
