/*
 * Tracks which work ids must finish before others. prerequisites maps an id to the list of ids it
 * waits on, and workStore reports each prerequisite's state. Both queries synchronize on the
 * store.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DependencyStore {
    public final WorkStore workStore;
    public final HashMap prerequisites = new HashMap();
    public final Object db = this;

    public DependencyStore(WorkStore workStore) {
        this.workStore = workStore;
    }

    /**
     * Reverse lookup by full scan: each key whose list contains id is returned. For example
     * {B:[A], C:[A]} gives B and C for A, in HashMap order.
     */
    public synchronized List getDependentIds(String id) {
        ArrayList dependents = new ArrayList();
        for (Object entry : prerequisites.entrySet()) {
            if (((List) ((Map.Entry) entry).getValue()).contains(id)) {
                dependents.add(((Map.Entry) entry).getKey());
            }
        }
        return dependents;
    }

    public synchronized boolean hasCompletedAllPrerequisites(String id) {
        List required = (List) prerequisites.get(id);
        // An id with no entry has nothing to wait for, so it counts as ready.
        if (required == null) {
            return true;
        }
        for (Object prerequisite : required) {
            // A single prerequisite in any state other than SUCCEEDED blocks the id.
            if (workStore.queryHost((String) prerequisite) != WorkState.SUCCEEDED) {
                return false;
            }
        }
        return true;
    }
}
