package unnamed;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import org.apache.http.conn.ClientConnectionRequest;
import org.apache.http.conn.ConnectionPoolTimeoutException;
import org.apache.http.conn.ManagedClientConnection;
import org.apache.http.conn.routing.HttpRoute;
import org.apache.http.impl.conn.tsccm.BasicPoolEntry;
import org.apache.http.impl.conn.tsccm.PoolEntryRequest;

/**
 * A connection request that delegates to a pool entry request.
 * Used by {@link ConnManager}.
 * The {@link #abortRequest abortRequest} method can be used to cancel
 * this request.
 */
public final class ThreadSafeConnRequest implements ClientConnectionRequest {

    /** The connection manager. */
    public final ConnManager manager;

    /** The request to delegate to. */
    public final PoolEntryRequest poolRequest;

    /** The route for which to request a connection. */
    public final HttpRoute route;

    /**
     * Creates a new connection request.
     *
     * @param aManager      the connection manager that creates this request
     * @param aRequest      the pool entry request to delegate calls to
     * @param aHttpRoute    the route for which to request a connection
     */
    public ThreadSafeConnRequest(
            final ConnManager aManager,
            final PoolEntryRequest aRequest,
            final HttpRoute aHttpRoute) {

        this.manager = aManager;
        this.poolRequest = aRequest;
        this.route = aHttpRoute;
    }


    // non-javadoc, see interface ClientConnectionRequest
    public final ManagedClientConnection getConnection(long timeout, TimeUnit tunit)
            throws InterruptedException, ConnectionPoolTimeoutException {
        // A null route is reported and yields null instead of a connection, so callers must handle
        // null.
        if (this.route == null) {
            DebugLog.reportIllegalArgument("Route may not be null."); return null;
        }
        Objects.toString(route);
        LogUtils.debug("ZThreadSafeClientConnManager");
        // See if we have to wait for connection to become available
        BasicPoolEntry entry = poolRequest.getPoolEntry(timeout, tunit);
        // The entry from the blocking pool wait is registered with the manager before being
        // wrapped in a connection bound to that manager.
        ConnManager.trackEntry(entry);
        return new ManagedConnection(this.manager, entry);
    }

    /**
     * Delegates to the pool request that getConnection waits on.
     */
    public final void abortRequest() {
        poolRequest.abortRequest();
    }

}
