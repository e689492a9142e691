/*
 * Reports whether the app holds a runtime permission by passing the context and permission name to
 * ContextCompat.checkSelfPermission and returning its result code unchanged.
 */
package unnamed;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class PermissionHelper {
    private PermissionHelper() {
    }

    public static int checkSelfPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
