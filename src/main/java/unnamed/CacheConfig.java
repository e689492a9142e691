package unnamed;

import android.webkit.CookieManager;

/**
 * A cache's settings; also the way to the WebView's cookie manager.
 */
public class CacheConfig {
    public final int kind;

    public CacheConfig() {
        this(0);
    }

    public CacheConfig(int kind) {
        this.kind = kind;
    }

    public static CookieManager getCookieManager() {
        return CookieManager.getInstance();
    }
}
