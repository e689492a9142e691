// Stands in for XXPermissions' com.hjq.permissions.permission.special.BindAccessibilityServicePermission (the library is not served here).
package com.hjq.permissions.permission.special;

import android.os.Parcel;

public class BindAccessibilityServicePermission {
    public final String serviceClassName;

    public BindAccessibilityServicePermission(Parcel in) {
        this.serviceClassName = in.readString();
    }
}
