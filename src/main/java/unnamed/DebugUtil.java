/*
 * Reads start-up settings for the network layer. The listener class name comes from the manifest
 * meta-data of the app's own package. Start-up logging is on only for debuggable builds. With a
 * null context both methods return a neutral value, null or false.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * Reads the network start-up settings from the app's manifest meta-data.
 */
public final class DebugUtil {
    private DebugUtil() {
    }

    /**
     * The class named by the "network.startup.listener" meta-data, or null.
     */
    public static String getStartupListenerClass(Context context) {
        Bundle metaData = metaData(context);
        return metaData == null ? null : metaData.getString("network.startup.listener");
    }

    public static boolean isStartupLogEnabled(Context context) {
        return context != null && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    private static Bundle metaData(Context context) {
        if (context == null) {
            return null;
        }
        // An unknown package gives null, and so does an app with no meta-data, so callers cannot
        // tell either case from an unset key.
        try {
            return context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
