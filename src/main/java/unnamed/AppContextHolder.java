/*
 * Lazily created singleton holding the application context obtained from CommonUtils3.
 */
package unnamed;

import android.content.Context;

/**
 * The application context the SDK runs in.
 */
public final class AppContextHolder {
    private static AppContextHolder instance;
    public Context context;

    /**
     * Creates the single holder under the class lock and fetches the context only at that moment.
     * A context that was null then is not fetched again.
     */
    public static synchronized AppContextHolder getInstance() {
        if (instance == null) {
            instance = new AppContextHolder();
            instance.context = CommonUtils3.getApplicationContext();
        }
        return instance;
    }

    public static Context getContext() {
        return getInstance().context;
    }
}
