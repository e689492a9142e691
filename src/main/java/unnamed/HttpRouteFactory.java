/*
 * Builds an Apache HttpClient route for a request, taking the local bind address and any default
 * proxy from the request parameters, and whether the target's scheme is layered from the client's
 * scheme registry.
 */
package unnamed;

import java.net.InetAddress;

import org.apache.http.HttpHost;
import org.apache.http.HttpRequest;
import org.apache.http.conn.params.ConnRouteParams;
import org.apache.http.conn.routing.HttpRoute;

public abstract class HttpRouteFactory {
    public static HttpRoute createRoute(HttpClientHolder clientHolder, HttpHost targetHost, HttpRequest request) {
        // The request is checked before the host; either being null logs a warning and returns
        // null instead of throwing, so callers must handle a null route.
        if(request != null) {
            if(targetHost != null) {
                InetAddress localAddress = ConnRouteParams.getLocalAddress(request.getParams());
                HttpHost defaultProxy = ConnRouteParams.getDefaultProxy(request.getParams());
                // Layering is looked up by scheme name, so the target's scheme must be registered
                // with the client's connection manager.
                boolean isLayered = clientHolder.getConnectionManager().getSchemeRegistry().getScheme(targetHost.getSchemeName()).isLayered();
                return defaultProxy == null ? new HttpRoute(targetHost, localAddress, isLayered) : new HttpRoute(targetHost, localAddress, defaultProxy, isLayered);
            }
            DebugLog2.warn("Target host must not be null.");
            return null;
        }
        DebugLog2.warn("Request must not be null.");
        return null;
    }
}
