// Stands in for the multimedia SDK's permission helper (com.alipay.xmedia.common.biz.utils.PermissionHelper).
package com.alipay.xmedia.common.biz.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public class PermissionHelper {
    public static boolean hasPermission(String permission) {
        Context context = AppUtils.getApplicationContext();
        return context != null && context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }
}
