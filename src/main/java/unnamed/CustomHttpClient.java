/*
 * Configures an Apache HttpClient by overriding the hooks DefaultHttpClient calls to build its
 * components: keep-alive strategy, cookie specs, execution context, protocol processor, route
 * planner and redirect handler. Requests pass through three interceptors added to the protocol
 * processor: a process-wide shared one, a logging one bound to the requestHandler given at
 * construction, and a singleton that sees both requests and responses. The constructor hands the
 * connection manager and params to the superclass, and the route planner later reads its scheme
 * registry from there.
 */
package unnamed;

import org.apache.http.client.RedirectHandler;
import org.apache.http.conn.ConnectionKeepAliveStrategy;
import org.apache.http.conn.routing.HttpRoutePlanner;
import org.apache.http.cookie.CookieSpecRegistry;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.client.DefaultRedirectHandler;
import org.apache.http.impl.conn.DefaultHttpRoutePlanner;
import org.apache.http.params.HttpParams;
import org.apache.http.protocol.BasicHttpContext;
import org.apache.http.protocol.BasicHttpProcessor;
import org.apache.http.protocol.HttpContext;

public final class CustomHttpClient extends DefaultHttpClient {
    /**
     * Handed to a new logging interceptor each time a protocol processor is built.
     */
    public final HttpClientHolder requestHandler;

    public CustomHttpClient(HttpClientHolder requestHandler, ConnManager conman, HttpParams params) {
        super(conman, params);
        this.requestHandler = requestHandler;
    }

    @Override
    public ConnectionKeepAliveStrategy createConnectionKeepAliveStrategy() {
        return new KeepAliveStrategy();
    }

    @Override
    public CookieSpecRegistry createCookieSpecRegistry() {
        // Starts from the library's default cookie specs, so the extra spec is added alongside
        // them; requests select it by the name registered below.
        CookieSpecRegistry createCookieSpecRegistry = super.createCookieSpecRegistry();
        createCookieSpecRegistry.register("zcompatibility", new CompatibilityCookieSpecFactory());
        return createCookieSpecRegistry;
    }

    @Override
    public HttpContext createHttpContext() {
        BasicHttpContext basicHttpContext = new BasicHttpContext();
        // These attribute names are the standard client context keys, so auth and cookie handling
        // find this client's own registries and credentials in every context made here.
        basicHttpContext.setAttribute("http.authscheme-registry", getAuthSchemes());
        basicHttpContext.setAttribute("http.cookiespec-registry", getCookieSpecs());
        basicHttpContext.setAttribute("http.auth.credentials-provider", getCredentialsProvider());
        return basicHttpContext;
    }

    @Override
    public BasicHttpProcessor createHttpProcessor() {
        BasicHttpProcessor createHttpProcessor = super.createHttpProcessor();
        // Lazily create the shared interceptor with double-checked locking
        SharedRequestInterceptor sharedInterceptor = SharedRequestInterceptor.instance;
        if (sharedInterceptor == null) {
            synchronized (SharedRequestInterceptor.class) {
                sharedInterceptor = SharedRequestInterceptor.instance;
                if (sharedInterceptor == null) {
                    sharedInterceptor = new SharedRequestInterceptor();
                    SharedRequestInterceptor.instance = sharedInterceptor;
                }
            }
        }
        createHttpProcessor.addRequestInterceptor(sharedInterceptor);
        createHttpProcessor.addRequestInterceptor(new HttpLoggingInterceptor(this.requestHandler));
        createHttpProcessor.addRequestInterceptor(RequestResponseInterceptor.getInstance());
        // Index 0 puts this interceptor ahead of the default response interceptors, so it sees
        // each response first.
        createHttpProcessor.addResponseInterceptor(RequestResponseInterceptor.getInstance(), 0);
        return createHttpProcessor;
    }

    @Override
    public HttpRoutePlanner createHttpRoutePlanner() {
        return new DefaultHttpRoutePlanner(getConnectionManager().getSchemeRegistry());
    }

    @Override
    public RedirectHandler createRedirectHandler() {
        return new DefaultRedirectHandler();
    }
}
