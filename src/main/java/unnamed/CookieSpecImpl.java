package unnamed;

import org.apache.http.impl.cookie.BrowserCompatSpec;

/**
 * The browser-compatible cookie spec that the transport parses Set-Cookie headers with.
 */
public class CookieSpecImpl extends BrowserCompatSpec {
}
