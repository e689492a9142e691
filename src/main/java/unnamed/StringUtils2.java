package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import android.app.NotificationChannel;

/**
 * String building outlined from generated code.
 */
public final class StringUtils2 {
    private StringUtils2() {
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    // Whether the user changed the channel's importance (API 29).
    public static boolean readApi29Setting(NotificationChannel channel) {
        return channel.hasUserSetImportance();
    }

    /**
     * Whether settings may be read from the settings provider: in debuggable builds only.
     */
    public static boolean isSettingEnabled(Context context) {
        return context != null && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
