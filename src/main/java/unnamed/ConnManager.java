/*
 * Pools HTTP client connections through the Apache thread-safe manager. Each pool request is
 * wrapped in a ThreadSafeConnRequest built from this manager, the pending pool entry and its
 * route. Entries passed to trackEntry go into one static set shared by all instances.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import org.apache.http.conn.ClientConnectionRequest;
import org.apache.http.conn.routing.HttpRoute;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.impl.conn.tsccm.BasicPoolEntry;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.params.HttpParams;

/**
 * A thread-safe connection manager whose requests are ThreadSafeConnRequest; the entries it hands
 * out are tracked.
 */
public class ConnManager extends ThreadSafeClientConnManager {
    /**
     * Keys are held weakly, so an entry that nothing else references can drop out. The
     * synchronized wrapper allows adds from many threads, but iterating the set still needs a lock
     * on it.
     */
    public static final Set<BasicPoolEntry> ENTRIES = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));

    public ConnManager(HttpParams params, SchemeRegistry registry) {
        super(params, registry);
    }

    public static void trackEntry(BasicPoolEntry entry) {
        if (entry != null) {
            ENTRIES.add(entry);
        }
    }

    @Override
    public ClientConnectionRequest requestConnection(HttpRoute route, Object state) {
        // requestPoolEntry only queues the request on the inherited pool; the entry itself is
        // fetched later through the returned request.
        return new ThreadSafeConnRequest(this, pool.requestPoolEntry(route, state), route);
    }
}
