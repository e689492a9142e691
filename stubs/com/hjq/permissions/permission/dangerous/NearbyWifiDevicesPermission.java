// Stands in for XXPermissions' com.hjq.permissions.permission.dangerous.NearbyWifiDevicesPermission (the library is not served here).
package com.hjq.permissions.permission.dangerous;

public class NearbyWifiDevicesPermission {
    public NearbyWifiDevicesPermission() {
    }
}
