package unnamed;

import android.os.Build;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

public abstract class BackCallbackHandler extends BackHandlerBase {
    public final OnBackInvokedDispatcher dispatcher;
    public final int priority;
    public final OnBackInvokedCallback callback;
    public boolean registered;

    /**
     * Creates a handler whose callback is registered on the given dispatcher.
     *
     * @param dispatcher back invoked dispatcher to register callbacks on.
     * @param priority   priority passed when the callback is registered.
     */
    public BackCallbackHandler(OnBackInvokedDispatcher dispatcher, int priority) {
        this.dispatcher = dispatcher;
        this.priority = priority;
        // Only API 33 gets BackCallbackBridge. Every other level, including later ones, gets
        // BackCallbackCompat.
        if (Build.VERSION.SDK_INT == 33) {
            this.callback = new BackCallbackBridge(this, 2);
        } else {
            this.callback = new BackCallbackCompat(this);
        }
    }

    /**
     * The registered flag makes this idempotent: repeating the same value neither registers twice
     * nor unregisters an unregistered callback.
     */
    @Override
    public final void setEnabled(boolean enabled) {
        OnBackInvokedCallback callback = this.callback;
        if (enabled && !this.registered) {
            this.dispatcher.registerOnBackInvokedCallback(this.priority, callback);
            this.registered = true;
            return;
        }
        if (!enabled && this.registered) {
            this.dispatcher.unregisterOnBackInvokedCallback(callback);
            this.registered = false;
        }
    }
}
