// Stands in for XXPermissions' com.hjq.permissions.permission.special.BindNotificationListenerServicePermission (the library is not served here).
package com.hjq.permissions.permission.special;

import android.os.Parcel;

public class BindNotificationListenerServicePermission {
    public final String serviceClassName;

    public BindNotificationListenerServicePermission(Parcel in) {
        this.serviceClassName = in.readString();
    }
}
