package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

// The memory cache's weak part: per key, the entries whose images may still be reachable.
public final class WeakRefStore {
    public final Map map = new LinkedHashMap();

    /**
     * Drops the entries whose image was collected, and the keys left with none.
     */
    public void cleanUp() {
        Iterator it = map.values().iterator();
        while (it.hasNext()) {
            ArrayList entries = (ArrayList) it.next();
            entries.removeIf(entry -> ((WeakEntry) entry).ref.get() == null);
            if (entries.isEmpty()) {
                it.remove();
            }
        }
    }
}
