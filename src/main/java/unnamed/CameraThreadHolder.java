/*
 * Shares a lock, an open count, a thread and a Handler for camera work.
 */
package unnamed;

import android.os.Handler;

public final class CameraThreadHolder {
    public final Object lock = new Object();
    public int openCount;
    public Object thread;
    public Handler handler;
}
