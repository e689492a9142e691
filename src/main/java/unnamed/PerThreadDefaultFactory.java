/*
 * A ThreadLocal whose first value on each thread depends on kind. Kind 0 gives a new
 * ConcurrentLinkedQueue, 1 gives Boolean.FALSE, 2 gives a new Random, and any other kind gives an
 * executor bound to the calling thread's Looper. initialValue runs on a thread's first get, so
 * every thread gets its own queue or Random instead of sharing one.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.camera.core.impl.utils.executor.CameraXExecutors;

import java.util.Random;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ScheduledExecutorService;

public final class PerThreadDefaultFactory extends ThreadLocal {
    public final int kind;

    public PerThreadDefaultFactory(int i) {
        this.kind = i;
    }

    @Override // java.lang.ThreadLocal
    public final Object initialValue() {
        switch (kind) {
            case 0:
                return new ConcurrentLinkedQueue();
            case 1:
                return Boolean.FALSE;
            case 2:
                return new Random();
            default:
                ScheduledExecutorService handler;
                // The main thread gets CameraX's main-thread executor.
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    handler = CameraXExecutors.mainThreadExecutor();
                } else {
                    handler = null;
                    Looper callingLooper = Looper.myLooper();
                    // A thread without a Looper gets null, and that null becomes the thread's
                    // stored value.
                    if (callingLooper != null) {
                        handler = CameraXExecutors.newHandlerExecutor(new Handler(Looper.myLooper()));
                    }
                }
                return handler;
        }
    }
}
