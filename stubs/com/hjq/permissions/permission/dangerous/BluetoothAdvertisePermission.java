// Stands in for XXPermissions' com.hjq.permissions.permission.dangerous.BluetoothAdvertisePermission (the library is not served here).
package com.hjq.permissions.permission.dangerous;

public class BluetoothAdvertisePermission {
    public BluetoothAdvertisePermission() {
    }
}
