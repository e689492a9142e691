package unnamed;

/**
 * Reaches the WebView's cookies through its delegate.
 */
public final class CookieHelper {
    public static volatile CookieHelper instance;
    public final int kind;
    public Object delegate;

    public CookieHelper(int kind, byte flags) {
        this.kind = kind;
    }
}
