package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Collects state objects per TraceScope in insertion order; each add is synchronized on the store.
 */
public final class ScopedStateStore {
    public final HashMap<TraceScope, List<Object>> states = new HashMap<>();

    public synchronized void addState(TraceScope scope, Object state) {
        List<Object> list = states.get(scope);
        // The first state for a scope creates its list; duplicate states are kept.
        if (list == null) {
            list = new ArrayList<>();
            states.put(scope, list);
        }
        list.add(state);
    }
}
