/*
 * Collects string parameters before an Apache HttpClient request exists, then copies them onto it
 * when attach binds the request, which cancel can later abort.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.params.HttpParams;

public abstract class RequestHolder {
    public HashMap params;

    public int state = -1;
    public HttpRequestBase request;

    /**
     * Does nothing until attach has stored a request.
     */
    public final void cancel() {
        if (request != null) {
            request.abort();
        }
    }

    public final void addParam(String key, String value) {
        // Null values are dropped, so the map is created lazily on the first non-null value; a
        // repeated key overwrites the earlier value.
        if (value == null) {
            return;
        }
        if (params == null) {
            params = new HashMap();
        }
        params.put(key, value);
    }

    // Copies the collected parameters onto the request, if it supports parameters.
    public final void attach(HttpRequestBase method) {
        this.request = method;
        HttpParams requestParams = method.getParams();
        // Copying happens only when the request exposes parameters and at least one value was
        // added.
        if (requestParams != null && params != null) {
            for (Map.Entry entry : (Set<Map.Entry>)params.entrySet()) {
                request.getParams().setParameter((String)entry.getKey(), entry.getValue());
            }
        }
    }
}
