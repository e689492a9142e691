// Stands in for XXPermissions' com.hjq.permissions.permission.dangerous.BluetoothScanPermission (the library is not served here).
package com.hjq.permissions.permission.dangerous;

public class BluetoothScanPermission {
    public BluetoothScanPermission() {
    }
}
