// Stands in for XXPermissions' com.hjq.permissions.permission.special.PackageUsageStatsPermission (the library is not served here).
package com.hjq.permissions.permission.special;

public class PackageUsageStatsPermission {
    public PackageUsageStatsPermission() {
    }
}
