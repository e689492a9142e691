/*
 * Connects back-navigation callbacks to a NavigationDispatcher that is created only on first use.
 * addCallback wraps a host and owner in a handler and adds it, disabled, at the front of the
 * dispatcher's ordered queue. It then ties the handler to the owner's lifecycle through an
 * observer, which the host removes when it is closed. registerOnBackInvokedDispatcher feeds a
 * platform OnBackInvokedDispatcher into the same dispatcher as two inputs.
 */
package unnamed;

import android.window.OnBackInvokedDispatcher;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class OnBackInvokedRegistrar {
    public final Runnable onBackInvokedCallback;
    public final Lazy lazyDispatcher;

    public OnBackInvokedRegistrar(Runnable onBackInvokedCallback) {
        this.onBackInvokedCallback = onBackInvokedCallback;
        // The supplier runs on the first getDispatcher call; after that the same dispatcher is
        // returned every time.
        DispatcherSupplier supplier = new DispatcherSupplier(this, 11);
        this.lazyDispatcher = LazyKt.lazy(supplier);
    }

    public final void addCallback(BackNavigationHost navigationHost, LifecycleOwner owner) {
        Lifecycle lifecycle = owner.getLifecycle();
        // An owner that is already destroyed gets nothing registered.
        if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }
        NavigationEventHandler handler = navigationHost.createNavigationEventHandler$activity(new OnBackPressedCallbackInfo(navigationHost, owner));
        handler.setEnabled(false);
        DispatcherCore dispatcherCore = getDispatcher().core;
        // Only a handler not yet in the set is queued, and addFirst puts the newest one ahead of
        // earlier ones. A handler already bound to a dispatcher raises a warning and returns
        // before any lifecycle observer is attached.
        if (dispatcherCore.handlers.add(handler)) {
            HandlerQueue handlerQueue = dispatcherCore.queue;
            if (handler.dispatcher != null) {
                Warnings.raise(handler, "Handler '", "' is already registered with a dispatcher");
                return;
            }
            handlerQueue.orderedHandlers.addFirst(handler);
            handler.dispatcher = dispatcherCore;
            handlerQueue.onHandlersChanged();
        }
        // This observer ties the handler to the lifecycle; the host's closeable removes it, so
        // closing the host stops its lifecycle updates.
        HandlerLifecycleObserver observer = new HandlerLifecycleObserver(handler, this, lifecycle);
        lifecycle.addObserver(observer);
        navigationHost.addCloseable$activity(() -> lifecycle.removeObserver(observer));
    }

    public final NavigationDispatcher getDispatcher() {
        return (NavigationDispatcher) this.lazyDispatcher.getValue();
    }

    public final void registerOnBackInvokedDispatcher(OnBackInvokedDispatcher dispatcher) {
        getDispatcher().core.addInput(new BackInvokedCallbackAdapter(dispatcher, 0), 1);
        getDispatcher().core.addInput(new BackInvokedCallbackAdapter(dispatcher, 1000000), 0);
    }
}
