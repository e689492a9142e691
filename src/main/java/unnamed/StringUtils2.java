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

    public static volatile boolean enabled = true;

    /**
     * Whether the upload-result cache may be used.
     */
    public static boolean isEnabled() {
        return enabled;
    }

    /**
     * The innermost cause of t.
     */
    public static Throwable getRootCause(Throwable t) {
        Throwable root = t;
        while (root.getCause() != null && root.getCause() != root) {
            root = root.getCause();
        }
        return root;
    }

    public static void logThrowable(Throwable t) {
        android.util.Log.w("StringUtils2", t);
    }

    public static boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }

    /**
     * The name of the process this code runs in, or null when it cannot be read.
     */
    public static String getProcessName(Context context) {
        if (context == null) {
            return null;
        }
        android.app.ActivityManager manager = (android.app.ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null || manager.getRunningAppProcesses() == null) {
            return null;
        }
        int pid = android.os.Process.myPid();
        for (android.app.ActivityManager.RunningAppProcessInfo info : manager.getRunningAppProcesses()) {
            if (info.pid == pid) {
                return info.processName;
            }
        }
        return null;
    }

    /**
     * Whether the app was built debuggable.
     */
    public static boolean isDebuggable(Context context) {
        return context != null && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public static boolean isDebugBuild(Context context) {
        return isDebuggable(context);
    }

    public static Throwable rootCause(Throwable th) {
        Throwable cause = th;
        while (cause.getCause() != null && cause.getCause() != cause) {
            cause = cause.getCause();
        }
        return cause;
    }

    /**
     * Whether the transport's debug log is on.
     */
    public static boolean isDebug(Object owner) {
        return android.util.Log.isLoggable("HttpWorker", android.util.Log.DEBUG);
    }

    /**
     * Whether debug logging is on: in debuggable builds only.
     */
    public static boolean isLogEnabled(Context context) {
        return isSettingEnabled(context);
    }

    public static String wrap(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    // RPC operation types that always run in the background pool.
    public static String[] forceBgOperationTypes = {"alipay.mobile.bill.QuerySingleBillDetailForH5", "alipay.client.getRSAKey", "alipay.mobile.ic.dispatch"};

    /**
     * An API of the log upload service (its monitor type is "mdaplog").
     */
    public static boolean isLogApi(String api) {
        return api != null && api.toLowerCase().contains("mdap");
    }

    /**
     * A switch is on when its config value is "T".
     */
    public static boolean isSwitchEnabled(ConfigKey key) {
        return "T".equals(ConfigManager.getInstance().getString(key));
    }
}
