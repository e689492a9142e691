// Stands in for XXPermissions' com.hjq.permissions.permission.dangerous.AccessBackgroundLocationPermission (the library is not served here).
package com.hjq.permissions.permission.dangerous;

public class AccessBackgroundLocationPermission {
    public AccessBackgroundLocationPermission() {
    }
}
