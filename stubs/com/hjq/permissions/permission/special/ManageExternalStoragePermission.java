// Stands in for XXPermissions' com.hjq.permissions.permission.special.ManageExternalStoragePermission (the library is not served here).
package com.hjq.permissions.permission.special;

public class ManageExternalStoragePermission {
    public ManageExternalStoragePermission() {
    }
}
