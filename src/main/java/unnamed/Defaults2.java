/*
 * Holds a shared IpRankStorage default, a mutable static instance slot and an int kind, and
 * collects device info.
 */
package unnamed;

public final class Defaults2 {
    public static final IpRankStorage DEFAULT = new IpRankStorage();
    public static Defaults2 instance;
    public final int kind;

    public Defaults2() {
        this(0);
    }

    public Defaults2(int kind) {
        this.kind = kind;
    }

    /**
     * The WebView's user agent, under "ua"; empty when no WebView can be had.
     */
    public static java.util.Map<String, String> collect(android.content.Context context) {
        java.util.Map<String, String> info = new java.util.LinkedHashMap<>();
        // Throwable is caught, not just Exception, so errors from the WebView provider also end in
        // an empty "ua" instead of escaping. The key is present either way.
        try {
            info.put("ua", android.webkit.WebSettings.getDefaultUserAgent(context));
        } catch (Throwable th) {
            info.put("ua", "");
        }
        return info;
    }
}
