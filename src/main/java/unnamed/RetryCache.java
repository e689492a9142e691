/*
 * One lazily created shared cache of per-API retry flags, with other mutable slots alongside.
 * isRetryable consults only the cache map; stored is a separate map.
 */
package unnamed;

public class RetryCache {

    private static RetryCache instance;
    public final java.util.concurrent.ConcurrentHashMap cache = new java.util.concurrent.ConcurrentHashMap();
    public final java.util.concurrent.ConcurrentHashMap stored = new java.util.concurrent.ConcurrentHashMap();
    public Object content;
    public Object component;
    public Object extraQuirk;

    public static synchronized RetryCache getInstance() {
        if (instance == null) {
            instance = new RetryCache();
        }
        return instance;
    }

    /**
     * The gateway's flag for the API wins ("0" no, "1" yes); without one, the request's own.
     */
    public boolean isRetryable(String apiName, boolean allowRetry) {
        // A null apiName skips the lookup, because ConcurrentHashMap rejects null keys. For
        // example, flag "0" with allowRetry true gives false, and any flag other than "0" or "1"
        // falls back to allowRetry.
        Object flag = apiName == null ? null : cache.get(apiName);
        if ("0".equals(flag)) {
            return false;
        }
        if ("1".equals(flag)) {
            return true;
        }
        return allowRetry;
    }
}
