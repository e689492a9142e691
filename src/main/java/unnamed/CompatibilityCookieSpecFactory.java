/*
 * Apache HttpClient cookie spec factory that ignores the given parameters.
 */
package unnamed;

import org.apache.http.cookie.CookieSpec;
import org.apache.http.cookie.CookieSpecFactory;
import org.apache.http.impl.cookie.BrowserCompatSpec;
import org.apache.http.params.HttpParams;

/**
 * The "zcompatibility" cookie spec: browser-compatible cookies.
 */
public final class CompatibilityCookieSpecFactory implements CookieSpecFactory {
    @Override
    public CookieSpec newInstance(HttpParams params) {
        // Builds a new instance on each call, so separate callers never share one spec object.
        return new BrowserCompatSpec();
    }
}
