package unnamed;

import android.content.Context;
import android.net.Uri;

public final class PackageUris {
    private PackageUris() {
    }

    /**
     * "package:" and the app's package name, as the app-details settings screen takes it.
     */
    public static Uri forPackage(Context context) {
        return Uri.fromParts("package", context.getPackageName(), null);
    }
}
