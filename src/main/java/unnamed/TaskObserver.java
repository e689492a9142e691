/*
 * An Observer that writes a debug log line for each update.
 */
package unnamed;

import java.util.Observable;
import java.util.Observer;

// Logs what the tasks it observes report.
public class TaskObserver implements Observer {
    public final int kind;

    public TaskObserver(int kind) {
        this.kind = kind;
    }

    @Override
    public void update(Observable observable, Object state) {
        // Only the tag is logged; the observable and the reported state are not used.
        LogUtils.logDebug("TaskExecutorManager");
    }
}
