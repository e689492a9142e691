// Stands in for XXPermissions' com.hjq.permissions.permission.special.BindVpnServicePermission (the library is not served here).
package com.hjq.permissions.permission.special;

public class BindVpnServicePermission {
    public BindVpnServicePermission() {
    }
}
