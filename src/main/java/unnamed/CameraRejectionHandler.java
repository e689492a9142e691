/*
 * Logs the tag "CameraExecutor" when a ThreadPoolExecutor refuses a task; the rejected Runnable is
 * neither run nor rethrown.
 */
package unnamed;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;

public final class CameraRejectionHandler implements RejectedExecutionHandler {
    @Override
    public final void rejectedExecution(Runnable runnable, ThreadPoolExecutor threadPoolExecutor) {
        LogWriter.logError("CameraExecutor");
    }
}
