/*
 * Static helper that enables or disables an app component by class through WorkManager's
 * PackageManagerHelper.
 */
package unnamed;

import android.content.Context;

import androidx.work.impl.utils.PackageManagerHelper;

public final class ComponentToggle {
    private ComponentToggle() {
    }

    public static void setEnabled(Context context, Class component, boolean enabled) {
        PackageManagerHelper.setComponentEnabled(context, component, enabled);
    }
}
