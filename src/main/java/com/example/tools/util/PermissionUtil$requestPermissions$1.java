/*
 * Maps the permission library's single result callback onto three outcomes of the given
 * PermissionCallback, judged only from the denied list; grantedList is never read.
 */
package com.example.tools.util;

import android.app.Activity;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.permission.base.IPermission;

import java.util.List;

/** 权限请求结果回调：区分全部授予、被拒绝与不再询问 */
public final class PermissionUtil$requestPermissions$1 implements OnPermissionCallback {

    final Activity context;
    final PermissionUtil.PermissionCallback callback;

    public PermissionUtil$requestPermissions$1(Activity activity, PermissionUtil.PermissionCallback callback) {
        this.context = activity;
        this.callback = callback;
    }

    @Override
    public void onResult(List<? extends IPermission> grantedList, List<? extends IPermission> deniedList) {
        if (!deniedList.isEmpty()) {
            // 只要有一个权限被设为不再询问，就需要引导用户去设置页
            for (IPermission permission : deniedList) {
                // One permanently denied entry is enough: if A and B are denied and only B is
                // permanent, onNeverAskAgain still receives both.
                if (permission.isDoNotAskAgainPermission(context)) {
                    callback.onNeverAskAgain(deniedList);
                    return;
                }
            }
            callback.onDenied(deniedList);
            return;
        }
        // An empty denied list counts as success even when grantedList is empty too.
        callback.onGranted();
    }
}
