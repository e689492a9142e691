package unnamed;

import com.alipay.xmedia.common.biz.log.Logger;

public final class Environment2 {
    private Environment2() {
    }

    /**
     * A fresh logger; callers give it its tag with setTag.
     */
    public static Logger createLogger() {
        return new Logger("Environment");
    }

    public static Logger newLogger() {
        return createLogger();
    }

    public static Logger getLogger() {
        return createLogger();
    }

    /**
     * Whether this runs on an internal (non-user) build of the system.
     */
    public static boolean isInternal() {
        return !"user".equals(android.os.Build.TYPE);
    }

    public static volatile boolean sandbox;
    public static volatile boolean rpcAttrEnabled;

    public static boolean isSandbox() {
        return sandbox;
    }

    public static boolean isRpcAttrEnabled() {
        return rpcAttrEnabled;
    }

    /**
     * The heap limit of this app in bytes (its memory class, in MB, times 1 MB).
     */
    public static int getGrowthLimit() {
        android.content.Context context = AppContext.getApplicationContext();
        android.app.ActivityManager manager = context == null ? null : (android.app.ActivityManager) context.getSystemService(android.content.Context.ACTIVITY_SERVICE);
        int memoryClass = manager == null ? 64 : manager.getMemoryClass();
        return memoryClass * 1024 * 1024;
    }
}
