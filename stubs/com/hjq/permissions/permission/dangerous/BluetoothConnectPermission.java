// Stands in for XXPermissions' com.hjq.permissions.permission.dangerous.BluetoothConnectPermission (the library is not served here).
package com.hjq.permissions.permission.dangerous;

public class BluetoothConnectPermission {
    public BluetoothConnectPermission() {
    }
}
