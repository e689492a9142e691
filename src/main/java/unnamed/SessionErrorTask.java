/*
 * For each StatStorage in the set, logs the camera device error code, then finishes that storage's
 * session; other elements are skipped.
 */
package unnamed;

import java.util.LinkedHashSet;

public final class SessionErrorTask implements Runnable {
    public final int errorCode;
    public final int kind;
    public final LinkedHashSet sessions;

    public SessionErrorTask(int errorCode, int kind, LinkedHashSet sessions) {
        this.errorCode = errorCode;
        this.kind = kind;
        this.sessions = sessions;
    }

    @Override
    public final void run() {
        for (Object session : sessions) {
            if (session instanceof StatStorage) {
                StatStorage storage = (StatStorage) session;
                // With errorCode 4 this logs "Camera device error 4" before onSessionFinished.
                storage.log("Camera device error " + errorCode);
                storage.onSessionFinished(storage);
            }
        }
    }
}
