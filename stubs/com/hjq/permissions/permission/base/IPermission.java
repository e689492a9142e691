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
}
