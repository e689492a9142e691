/*
 * Routes back presses. addInput attaches a platform input and makes it active only when the queue
 * has an enabled handler. dispatchBack sends the event to the queue's top enabled handler, or else
 * runs the fallback.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;

// Back handlers and the platform inputs that feed them; with no enabled handler back runs the fallback.
public final class DispatcherCore {
    public final Runnable fallback;
    public final LinkedHashSet handlers = new LinkedHashSet();
    public final HandlerQueue queue = new HandlerQueue(this);
    public final ArrayList inputs = new ArrayList();

    public DispatcherCore(Runnable fallback) {
        this.fallback = fallback;
    }

    public final void addInput(BackInvokedCallbackAdapter input, int slot) {
        input.core = this;
        this.inputs.add(input);
        // Active state is taken from the queue at the moment the input is added.
        input.setActive(this.queue.topEnabledHandler() != null);
    }

    public final void dispatchBack() {
        NavigationEventHandler handler = this.queue.topEnabledHandler();
        if (handler != null) {
            handler.onBack();
        } else if (this.fallback != null) {
            this.fallback.run();
        }
    }
}
