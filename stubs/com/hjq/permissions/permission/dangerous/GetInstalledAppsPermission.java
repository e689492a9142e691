// Stands in for XXPermissions' com.hjq.permissions.permission.dangerous.GetInstalledAppsPermission (the library is not served here).
package com.hjq.permissions.permission.dangerous;

public class GetInstalledAppsPermission {
    public GetInstalledAppsPermission() {
    }
}
