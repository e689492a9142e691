/*
 * Keeps a static map of keys, shared by every caller, so that reportOnce records a given non-empty
 * key once per six-hour window. It does so only when n is positive and the app config's reportMode
 * is 1.
 */
package unnamed;

import android.text.TextUtils;

import java.text.DecimalFormat;
import java.util.HashMap;

public abstract class RateLimiter
{
    public static long lastResetTime;
    public static final HashMap reportedKeys;
    
    static {
        reportedKeys = new HashMap();
    }
    
    public static void reportOnce(final int n, final String s) {
        if (n > 0) {
            final int reportMode = AppHolder.getInstance().getConfig().reportMode;
            // Starting at true makes a null or empty key count as already seen, so such keys are
            // never stored.
            boolean containsKey = true;
            if (reportMode == 1) {
                final HashMap reportedKeys = RateLimiter.reportedKeys;
                synchronized (reportedKeys) {
                    if (!TextUtils.isEmpty(s)) {
                        containsKey = reportedKeys.containsKey(s);
                    }
                }
                if (!containsKey) {
                    synchronized (reportedKeys) {
                        // forget the reported keys every six hours
                        if (Math.abs(System.currentTimeMillis() - RateLimiter.lastResetTime) > 21600000L) {
                            reportedKeys.clear();
                            RateLimiter.lastResetTime = System.currentTimeMillis();
                        }
                        reportedKeys.put(s, "");
                    }
                    String.valueOf(n);
                    final DecimalFormat format = NumberFormats.decimalFormat;
                    AppHolder.getInstance().getConfig().getClass();
                    return;
                }
            }
        }
    }
}
