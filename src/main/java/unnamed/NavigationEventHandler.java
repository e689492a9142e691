/*
 * Tells the owning DispatcherCore's queue whenever the handler is enabled, disabled or removed, so
 * the queue can recompute.
 */
package unnamed;

import androidx.activity.OnBackPressedCallback;

// A back callback as the dispatcher holds it; dispatcher is set while it is registered.
public final class NavigationEventHandler {
    public final OnBackPressedCallback callback;
    public DispatcherCore dispatcher;
    public boolean enabled;

    public NavigationEventHandler(OnBackPressedCallback callback) {
        this.callback = callback;
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
        // An unregistered handler only stores the flag.
        if (this.dispatcher != null) {
            this.dispatcher.queue.onHandlersChanged();
        }
    }

    public final void onBack() {
        this.callback.handleOnBackPressed();
    }

    public final void remove() {
        DispatcherCore core = this.dispatcher;
        if (core != null) {
            core.handlers.remove(this);
            // The handler leaves both the handler list and the ordered list before the queue is
            // notified, so the recomputation no longer sees it; a second remove does nothing.
            core.queue.orderedHandlers.remove(this);
            this.dispatcher = null;
            core.queue.onHandlersChanged();
        }
    }
}
