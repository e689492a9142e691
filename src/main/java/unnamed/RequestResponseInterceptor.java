/*
 * A single lazily created instance, built with double-checked locking on a volatile field, that
 * acts as both a request and a response interceptor. On the way out it asks for gzip; on the way
 * back it wraps a gzip-encoded entity so readers get plain bytes.
 */
package unnamed;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpRequest;
import org.apache.http.HttpRequestInterceptor;
import org.apache.http.HttpResponse;
import org.apache.http.HttpResponseInterceptor;
import org.apache.http.client.entity.GzipDecompressingEntity;
import org.apache.http.protocol.HttpContext;

/**
 * Asks for gzip on each request and unpacks a gzip response body.
 */
public final class RequestResponseInterceptor implements HttpRequestInterceptor, HttpResponseInterceptor {
    private static volatile RequestResponseInterceptor instance;

    public static RequestResponseInterceptor getInstance() {
        if (instance == null) {
            synchronized (RequestResponseInterceptor.class) {
                if (instance == null) {
                    instance = new RequestResponseInterceptor();
                }
            }
        }
        return instance;
    }

    @Override
    public void process(HttpRequest request, HttpContext context) {
        // An Accept-Encoding set by the caller is left as it is; for example, identity stays
        // identity.
        if (!request.containsHeader("Accept-Encoding")) {
            request.addHeader("Accept-Encoding", "gzip");
        }
    }

    @Override
    public void process(HttpResponse response, HttpContext context) {
        HttpEntity entity = response.getEntity();
        if (entity == null) {
            return;
        }
        Header encoding = entity.getContentEncoding();
        // The comparison ignores case, so GZIP also matches. Other encodings, and entities with no
        // Content-Encoding, pass through unchanged.
        if (encoding != null && "gzip".equalsIgnoreCase(encoding.getValue())) {
            response.setEntity(new GzipDecompressingEntity(entity));
        }
    }
}
