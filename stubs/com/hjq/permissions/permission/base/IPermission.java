/*
 * Stand-in for XXPermissions' com.hjq.permissions.permission.base.IPermission (the library is not
 * served here): one runtime permission, checked through the Android permission API.
 */
package com.hjq.permissions.permission.base;

import android.app.Activity;
import android.content.Context;

public interface IPermission {
    String getPermissionName();

    boolean isGrantedPermission(Context context);

    /** Denied and the system will not ask again (no rationale to show after a request). */
    boolean isDoNotAskAgainPermission(Activity activity);

    // The short names below are those the library's minified callers in unnamed/ use.
    default boolean b(Context context) {
        return isGrantedPermission(context);
    }

    /** The Android version (SDK_INT) from which the permission exists. */
    default int k() {
        return 1;
    }

    /** The permissions this one replaces on older versions, or null. */
    default java.util.List<IPermission> x() {
        return null;
    }

    /** How the permission is declared in the manifest; 2 means it is declared there. */
    default int r(Context context) {
        return 0;
    }

    /** The settings screens where the user can grant the permission. */
    default java.util.List<android.content.Intent> u(Context context, boolean skipRequest) {
        java.util.List<android.content.Intent> intents = new java.util.ArrayList<>();
        intents.add(new android.content.Intent("android.settings.APPLICATION_DETAILS_SETTINGS",
                android.net.Uri.parse("package:" + context.getPackageName())));
        return intents;
    }

    default String z() {
        return getPermissionName();
    }
}
