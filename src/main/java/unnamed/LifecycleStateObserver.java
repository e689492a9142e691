/*
 * Ties a MenuProvider's membership in an ObserverRegistry's observer list to a lifecycle state.
 * When the owner rises into that state, the provider is added and the registry's onChanged
 * runnable runs. When the owner falls out of it, the provider is removed and the runnable runs
 * again. On ON_DESTROY the registry's removeObserver is called instead.
 */
package unnamed;

import androidx.core.view.MenuProvider;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.concurrent.CopyOnWriteArrayList;

public final class LifecycleStateObserver implements LifecycleEventObserver {
    public final Lifecycle.State state;

    public final MenuProvider observer;

    public final ObserverRegistry registry;

    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        ObserverRegistry aObserverRegistry = this.registry;
        CopyOnWriteArrayList liveObservers = aObserverRegistry.observers;
        MenuProvider lifecycleObserver2 = this.observer;
        Runnable runnable = aObserverRegistry.onChanged;
        Lifecycle.State state = this.state;
        // Event.upTo(state) is the event that enters the state, for example ON_RESUME for RESUMED.
        // The early return keeps the checks below from also matching.
        if (event == androidx.lifecycle.Lifecycle.Event.upTo(state)) {
            liveObservers.add(lifecycleObserver2);
            runnable.run();
            return;
        }
        // Destroy is tested before downFrom. For state CREATED, whose downFrom event is
        // ON_DESTROY, removeObserver is called rather than the plain list removal and runnable.
        if (event == androidx.lifecycle.Lifecycle.Event.ON_DESTROY) {
            aObserverRegistry.removeObserver(lifecycleObserver2);
        } else if (event == androidx.lifecycle.Lifecycle.Event.downFrom(state)) {
            liveObservers.remove(lifecycleObserver2);
            runnable.run();
        }
    }

    public LifecycleStateObserver(ObserverRegistry aObserverRegistry, Lifecycle.State state, MenuProvider lifecycleObserver2) {
        this.registry = aObserverRegistry;
        this.state = state;
        this.observer = lifecycleObserver2;
    }
}
