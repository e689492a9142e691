/*
 * Ties a Runnable posted on a Handler to a lifecycle. On ON_DESTROY it drops any pending runs of
 * that callback from the handler and unregisters itself.
 */
package unnamed;

import android.os.Handler;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class HandlerCallbackObserver implements LifecycleEventObserver {

    public final Runnable callback;
    public final Handler handler;

    public HandlerCallbackObserver(Handler handler, Runnable taskRunnable4) {
        this.handler = handler;
        this.callback = taskRunnable4;
    }

    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            this.handler.removeCallbacks(this.callback);
            // Removing itself means no later lifecycle events reach this observer.
            owner.getLifecycle().removeObserver(this);
        }
    }
}
