/*
 * Runs one of three actions when the Choreographer delivers a frame, chosen by kind. Kind 0 runs a
 * Runnable, kind 1 resumes a cancellable coroutine continuation with the frame time, and any other
 * kind schedules a profile install task on the main looper. The second constructor fixes kind 2
 * and keeps only the Context; its initializer argument is not stored.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import androidx.profileinstaller.ProfileInstallerInitializer;

import java.util.Random;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.android.HandlerDispatcherKt;

public final class FrameCallbackTask implements Choreographer.FrameCallback {
    public final int kind;
    public final Object target;

    public FrameCallbackTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public FrameCallbackTask(ProfileInstallerInitializer initializer, Context context) {
        this.kind = 2;
        this.target = context;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0: {
                ((Runnable) target).run();
                return;
            }
            case 1: {
                ((CancellableContinuation) target).resumeUndispatched(Dispatchers.getMain(), frameTimeNanos);
                return;
            }
            default: {
                Context context = (Context) target;
                // On API 28 and later an asynchronous handler comes from AsyncHandlerFactory; on
                // older versions a plain main-looper handler is used.
                Handler handler = Build.VERSION.SDK_INT >= 28
                        ? AsyncHandlerFactory.createAsync(Looper.getMainLooper())
                        : new Handler(Looper.getMainLooper());
                int delayMs = new Random().nextInt(Math.max(1000, 1));
                // nextInt(1000) yields 0 to 999, so the task runs between 5000 and 5999 ms after
                // this frame.
                handler.postDelayed(new ProfileInstallTask(context, 1), 5000 + delayMs);
            }
        }
    }
}
