/*
 * Ties a NavigationEventHandler to a Lifecycle. Start, stop and destroy events each change the
 * handler, and other events are ignored. On destroy the observer also unregisters itself, so it
 * gets no more events.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

// Enables the handler while its owner is started (and its callback enabled); removes it on destroy.
public final class HandlerLifecycleObserver implements LifecycleEventObserver {
    public final NavigationEventHandler handler;
    public final OnBackInvokedRegistrar registrar;
    public final Lifecycle lifecycle;

    public HandlerLifecycleObserver(NavigationEventHandler handler, OnBackInvokedRegistrar registrar, Lifecycle lifecycle) {
        this.handler = handler;
        this.registrar = registrar;
        this.lifecycle = lifecycle;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_START) {
            // On start the handler takes its callback's current enabled state, so a callback that
            // was disabled while stopped stays disabled.
            this.handler.setEnabled(this.handler.callback.isEnabled());
        } else if (event == Lifecycle.Event.ON_STOP) {
            this.handler.setEnabled(false);
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            this.handler.remove();
            // Removal comes after the handler is removed, so no later event can reach it.
            this.lifecycle.removeObserver(this);
        }
    }
}
