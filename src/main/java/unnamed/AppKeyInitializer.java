package unnamed;

import android.content.Context;

/**
 * Keeps the SDK's values (such as the dynamic config) in the app's preferences.
 */
public final class AppKeyInitializer {
    private static AppKeyInitializer instance;

    public static synchronized AppKeyInitializer getInstance() {
        if (instance == null) {
            instance = new AppKeyInitializer();
        }
        return instance;
    }

    /**
     * Stores value under key in the preferences file name (the default one when name is null).
     */
    public static void storeValue(String name, Context context, String key, String value) {
        if (context == null) {
            return;
        }
        String file = name == null ? context.getPackageName() + "_sdk" : name;
        context.getSharedPreferences(file, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
