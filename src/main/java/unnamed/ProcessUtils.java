/*
 * Finds the current process's name by matching its pid against ActivityManager's list of running
 * app processes.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;

public final class ProcessUtils {
    private ProcessUtils() {
    }

    /**
     * The name of this process, or null when the system does not list it.
     */
    public static String getProcessName(Context context) {
        if (context == null) {
            return null;
        }
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // A null context, service or process list each gives null instead of an exception.
        if (manager == null || manager.getRunningAppProcesses() == null) {
            return null;
        }
        int pid = android.os.Process.myPid();
        // Queries the running-process list a second time and searches that fresh list; if no entry
        // carries this pid, null is returned.
        for (ActivityManager.RunningAppProcessInfo info : manager.getRunningAppProcesses()) {
            if (info.pid == pid) {
                return info.processName;
            }
        }
        return null;
    }
}
