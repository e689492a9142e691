package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

// Whether the device's ROM keeps location from this app (no location permission granted).
public final class RomUtils {
    private RomUtils() {
    }

    public static boolean isRestricted(Context context) {
        return context.checkSelfPermission("android.permission.ACCESS_COARSE_LOCATION") != PackageManager.PERMISSION_GRANTED
                && context.checkSelfPermission("android.permission.ACCESS_FINE_LOCATION") != PackageManager.PERMISSION_GRANTED;
    }
}
