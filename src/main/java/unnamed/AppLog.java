/*
 * Mixes static logging helpers, WorkManager Logger passthroughs and plain android.util.Log calls.
 * It also has a lazily created shared instance that hands out ids.
 */
package unnamed;

import android.util.Log;

import androidx.work.Logger;

public class AppLog {
    public static String tag(String tag) {
        return Logger.tagWithPrefix(tag);
    }

    public static Logger get() {
        return Logger.get();
    }

    public static void i(String message) {
        Log.i("AppLog", message);
    }

    public static AppLog instance;
    public int count;

    /**
     * Pre-increments under the instance lock, so the first id is 1 and concurrent callers get
     * distinct ids until the int wraps past its maximum.
     */
    public synchronized int nextId() {
        return ++count;
    }

    public static synchronized AppLog getInstance() {
        if (instance == null) {
            instance = new AppLog();
        }
        return instance;
    }

    /**
     * Logs at warning level.
     */
    public void log(String tag, String message) {
        Log.w(tag, message);
    }
}
