/*
 * Implements WebView's CookieManager API over an in-memory map from a URL string to a "; "-joined
 * cookie header. setCookie merges by cookie name, getCookie returns the stored header as is, and
 * the removal calls clear the whole map. Reads and writes of the map synchronize on the instance.
 */
package unnamed;

import android.webkit.CookieManager;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import java.util.HashMap;
import java.util.Map;

// The cookie manager used where WebView's own can't be had: keeps the cookies in memory, by URL.
public final class FallbackCookieManager extends CookieManager {
    public static volatile FallbackCookieManager instance;

    private final Map<String, String> cookies = new HashMap<>();
    /**
     * While false, setCookie drops new cookies; cookies already stored are still returned.
     */
    private boolean accept = true;

    @Override
    public synchronized void setAcceptCookie(boolean accept) {
        this.accept = accept;
    }

    @Override
    public synchronized boolean acceptCookie() {
        return accept;
    }

    @Override
    public void setAcceptThirdPartyCookies(WebView webview, boolean accept) {
    }

    @Override
    public boolean acceptThirdPartyCookies(WebView webview) {
        return false;
    }

    @Override
    public synchronized void setCookie(String url, String value) {
        if (!accept || url == null || value == null) {
            return;
        }
        // Keeps only "name=value" and drops attributes after the first ';', so "id=7; Path=/"
        // stores "id=7".
        String pair = value.split(";", 2)[0].trim();
        String name = cookieName(pair);
        // Rebuilds the header by copying each stored pair except one with the same name, then
        // appending the new pair last. Stored "a=1; b=2" plus "a=3" gives "b=2; a=3".
        String old = cookies.get(url);
        StringBuilder sb = new StringBuilder();
        if (old != null) {
            // Splits on "; ", the same separator the joins below write.
            for (String c : old.split("; ")) {
                if (!cookieName(c).equals(name)) {
                    if (sb.length() > 0) {
                        sb.append("; ");
                    }
                    sb.append(c);
                }
            }
        }
        if (sb.length() > 0) {
            sb.append("; ");
        }
        sb.append(pair);
        cookies.put(url, sb.toString());
    }

    private static String cookieName(String pair) {
        int eq = pair.indexOf('=');
        // Text before the first '='; a pair without '=' is all name. Trimmed so " a" and "a"
        // match.
        return (eq < 0 ? pair : pair.substring(0, eq)).trim();
    }

    @Override
    public void setCookie(String url, String value, ValueCallback<Boolean> callback) {
        setCookie(url, value);
        // The callback gets true whatever setCookie did with the value.
        if (callback != null) {
            callback.onReceiveValue(true);
        }
    }

    @Override
    public synchronized String getCookie(String url) {
        // Null when nothing was stored for this exact url.
        return cookies.get(url);
    }

    public String getCookie(String url, boolean privateBrowsing) {
        return getCookie(url);
    }

    @Override
    public void removeSessionCookie() {
        removeAllCookie();
    }

    @Override
    public void removeSessionCookies(ValueCallback<Boolean> callback) {
        removeAllCookies(callback);
    }

    @Override
    public synchronized void removeAllCookie() {
        cookies.clear();
    }

    @Override
    public void removeAllCookies(ValueCallback<Boolean> callback) {
        // Read before clearing, so the callback learns whether anything was removed; the two steps
        // take the lock separately.
        boolean had = hasCookies();
        removeAllCookie();
        if (callback != null) {
            callback.onReceiveValue(had);
        }
    }

    @Override
    public synchronized boolean hasCookies() {
        return !cookies.isEmpty();
    }

    public boolean hasCookies(boolean privateBrowsing) {
        return hasCookies();
    }

    @Override
    public void removeExpiredCookie() {
    }

    @Override
    public void flush() {
    }

    protected boolean allowFileSchemeCookiesImpl() {
        return false;
    }

    protected void setAcceptFileSchemeCookiesImpl(boolean accept) {
    }
}
