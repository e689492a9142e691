package unnamed;

import android.content.Context;
import android.provider.Settings;

/**
 * The payment client's app-wide state: its context and the device ids it reports.
 */
public final class AppHolder2 {
    private static AppHolder2 instance;
    public Context context;
    public String apdid = "";

    public static synchronized AppHolder2 getInstance() {
        if (instance == null) {
            instance = new AppHolder2();
            instance.context = AppContext.getApplicationContext();
        }
        return instance;
    }

    public String getApdid() {
        return apdid;
    }

    /**
     * The device's Android id, or "" without a context.
     */
    public String getClientId() {
        if (context == null) {
            return "";
        }
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }
}
