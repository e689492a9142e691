package unnamed;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

/**
 * Reads the Wi-Fi connection the device is on.
 */
public final class WifiHelper {
    public static volatile WifiHelper instance;

    /**
     * The current connection, or null without a context or Wi-Fi service.
     */
    public static WifiInfo currentInfo() {
        Context context = CommonUtils3.getApplicationContext();
        if (context == null) {
            return null;
        }
        WifiManager manager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        return manager == null ? null : manager.getConnectionInfo();
    }
}
