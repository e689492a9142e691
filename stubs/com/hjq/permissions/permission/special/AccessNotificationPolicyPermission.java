// Stands in for XXPermissions' com.hjq.permissions.permission.special.AccessNotificationPolicyPermission (the library is not served here).
package com.hjq.permissions.permission.special;

public class AccessNotificationPolicyPermission {
    public AccessNotificationPolicyPermission() {
    }
}
