// Stands in for XXPermissions' com.hjq.permissions.permission.special.BindDeviceAdminPermission (the library is not served here).
package com.hjq.permissions.permission.special;

import android.os.Parcel;

public class BindDeviceAdminPermission {
    public final String serviceClassName;

    public BindDeviceAdminPermission(Parcel in) {
        this.serviceClassName = in.readString();
    }
}
