// Stands in for the multimedia SDK's application helpers (com.alipay.xmedia.common.biz.utils.AppUtils).
package com.alipay.xmedia.common.biz.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

public class AppUtils {
    public static Context context;
    private static final HashMap<Class<?>, Object> services = new HashMap<>();

    /**
     * The running application, read once from the framework's ActivityThread.
     */
    public static Context getApplicationContext() {
        if (context == null) {
            try {
                context = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            } catch (Exception e) {
                return null;
            }
        }
        return context;
    }

    public static Resources getResources() {
        Context ctx = getApplicationContext();
        return ctx != null ? ctx.getResources() : Resources.getSystem();
    }

    public static boolean isDebug() {
        Context ctx = getApplicationContext();
        return ctx != null && (ctx.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /**
     * The app runs no mini-program ("tiny") process.
     */
    public static boolean isInTinyProcess() {
        return false;
    }

    /**
     * Whether the app's process is no longer visible to the user.
     */
    public static boolean isBackgroundRunning() {
        android.app.ActivityManager.RunningAppProcessInfo info = new android.app.ActivityManager.RunningAppProcessInfo();
        android.app.ActivityManager.getMyMemoryState(info);
        return info.importance > android.app.ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE;
    }

    /**
     * The one instance of a service class, made with its no-argument constructor on first use.
     */
    public static synchronized <T> T getService(Class<T> serviceClass) {
        Object service = services.get(serviceClass);
        if (service == null) {
            try {
                service = serviceClass.getDeclaredConstructor().newInstance();
            } catch (Exception e) {
                return null;
            }
            services.put(serviceClass, service);
        }
        return serviceClass.cast(service);
    }

    /**
     * Runs task now on the main thread, or posts it there from any other thread.
     */
    public static void runOnUiThread(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            new Handler(Looper.getMainLooper()).post(task);
        }
    }
}
