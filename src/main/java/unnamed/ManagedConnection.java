/*
 * A pooled connection adapter from Apache HttpClient's thread-safe manager, built from a
 * ConnManager and a pool entry with nothing added.
 */
package unnamed;

import org.apache.http.impl.conn.tsccm.BasicPoolEntry;
import org.apache.http.impl.conn.tsccm.BasicPooledConnAdapter;

public class ManagedConnection extends BasicPooledConnAdapter {
    public ManagedConnection(ConnManager manager, BasicPoolEntry entry) {
        super(manager, entry);
    }
}
