// Stands in for XXPermissions' com.hjq.permissions.permission.special.NotificationServicePermission (the library is not served here).
package com.hjq.permissions.permission.special;

public class NotificationServicePermission {
    public final String permissionName;

    public NotificationServicePermission(String permissionName) {
        this.permissionName = permissionName;
    }
}
