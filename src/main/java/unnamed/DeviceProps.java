/*
 * Builds short text describing the system and the app package.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;

public final class DeviceProps {
    private DeviceProps() {
    }

    public static String getSystemInfo() {
        // When os.version is unset the result is just "Linux " with a trailing space.
        return "Linux " + System.getProperty("os.version", "");
    }

    /**
     * "package/versionName", or "-" when the package cannot be read.
     */
    public static String getAppInfo(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.packageName + "/" + info.versionName;
        } catch (Exception e) {
            return "-";
        }
    }
}
