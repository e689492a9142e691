// Stands in for XXPermissions' com.hjq.permissions.permission.special.ManageMediaPermission (the library is not served here).
package com.hjq.permissions.permission.special;

public class ManageMediaPermission {
    public ManageMediaPermission() {
    }
}
