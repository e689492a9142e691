/*
 * Loads or creates a per-install id kept in private preferences named utdid, returning it in a
 * fresh UtdidHolder on each call.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.security.SecureRandom;

public final class UtdidManager {
    public static UtdidHolder cachedInfo;

    private UtdidManager() {
    }

    /**
     * The id kept in the app's preferences, made (24 random characters) on first use.
     */
    public static UtdidHolder loadInfo(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("utdid", Context.MODE_PRIVATE);
        String utdid = prefs.getString("utdid", null);
        if (utdid == null) {
            // 18 random bytes encode to exactly 24 URL-safe Base64 characters, with no padding or
            // line breaks.
            byte[] bytes = new byte[18];
            new SecureRandom().nextBytes(bytes);
            utdid = Base64.encodeToString(bytes, Base64.NO_WRAP | Base64.URL_SAFE);
            prefs.edit().putString("utdid", utdid).apply();
        }
        return new UtdidHolder(utdid);
    }

    public static DefaultNetTelephonyManager telephonyWrapper;
}
