/*
 * Keeps the handler stack and tells every input of the dispatcher core whether any handler is
 * enabled.
 */
package unnamed;

import java.util.ArrayDeque;

// Handlers newest first; the first enabled one gets the back event.
public final class HandlerQueue {
    public final DispatcherCore core;
    public final ArrayDeque orderedHandlers = new ArrayDeque();

    public HandlerQueue(DispatcherCore core) {
        this.core = core;
    }

    public final NavigationEventHandler topEnabledHandler() {
        // Iteration starts at the deque's head, so the handler at the head wins over later ones.
        // The result is null when the deque is empty or no handler is enabled.
        for (Object handler : this.orderedHandlers) {
            if (((NavigationEventHandler) handler).enabled) {
                return (NavigationEventHandler) handler;
            }
        }
        return null;
    }

    public final void onHandlersChanged() {
        // Every input gets the same flag: true when at least one handler is enabled.
        boolean active = topEnabledHandler() != null;
        for (Object input : this.core.inputs) {
            ((BackInvokedCallbackAdapter) input).setActive(active);
        }
    }
}
