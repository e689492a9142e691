/*
 * Wraps a platform OnBackInvokedDispatcher so its registration can be switched on and off, routing
 * each invocation to a DispatcherCore.
 */
package unnamed;

import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

// Registers with the platform dispatcher, at its priority, only while some handler is enabled.
public final class BackInvokedCallbackAdapter implements OnBackInvokedCallback {
    public final OnBackInvokedDispatcher dispatcher;
    public final int priority;
    public DispatcherCore core;
    public boolean registered;

    public BackInvokedCallbackAdapter(OnBackInvokedDispatcher dispatcher, int priority) {
        this.dispatcher = dispatcher;
        this.priority = priority;
    }

    /**
     * The registered flag makes repeated calls harmless: passing true twice registers once, and
     * passing false while unregistered does nothing.
     */
    public final void setActive(boolean active) {
        if (active && !this.registered) {
            this.dispatcher.registerOnBackInvokedCallback(this.priority, this);
            this.registered = true;
        } else if (!active && this.registered) {
            this.dispatcher.unregisterOnBackInvokedCallback(this);
            this.registered = false;
        }
    }

    @Override
    public final void onBackInvoked() {
        // core may be unset, in which case an invocation does nothing even though the callback
        // stays registered.
        if (this.core != null) {
            this.core.dispatchBack();
        }
    }
}
