// Stands in for XXPermissions' com.hjq.permissions.permission.dangerous.AccessMediaLocationPermission (the library is not served here).
package com.hjq.permissions.permission.dangerous;

public class AccessMediaLocationPermission {
    public AccessMediaLocationPermission() {
    }
}
