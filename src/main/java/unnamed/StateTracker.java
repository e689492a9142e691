/*
 * Keeps one state value and a listener set under one lock, and calls listeners outside that lock.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;

import kotlin.jvm.functions.Function1;

public class StateTracker {
    public final Object lock = new Object();
    /**
     * Insertion order sets the order of notifications; duplicates are rejected.
     */
    public final LinkedHashSet listeners = new LinkedHashSet();
    public Object state;

    public Object getState() {
        return state;
    }

    public void addListener(Function1 listener) {
        Object current;
        synchronized (lock) {
            // A listener that is already registered is not called again.
            if (!listeners.add(listener)) {
                return;
            }
            current = state;
        }
        // A new listener gets the current state, possibly null, at once.
        listener.invoke(current);
    }

    public void removeListener(Function1 listener) {
        synchronized (lock) {
            listeners.remove(listener);
        }
    }

    public void setState(Object newState) {
        ArrayList snapshot;
        synchronized (lock) {
            // A state equal by identity or by equals notifies nobody.
            if (state == newState || (state != null && state.equals(newState))) {
                return;
            }
            state = newState;
            // Notifying from a copy lets listeners add or remove themselves while they are being
            // called.
            snapshot = new ArrayList(listeners);
        }
        for (Object listener : snapshot) {
            ((Function1) listener).invoke(newState);
        }
    }
}
