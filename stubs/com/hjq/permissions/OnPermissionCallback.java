/*
 * Stand-in for XXPermissions' com.hjq.permissions.OnPermissionCallback (the library is not served
 * here): the result of one request, split into the granted and the denied permissions.
 */
package com.hjq.permissions;

import com.hjq.permissions.permission.base.IPermission;

import java.util.List;

public interface OnPermissionCallback {
    void onResult(List<? extends IPermission> grantedList, List<? extends IPermission> deniedList);
}
