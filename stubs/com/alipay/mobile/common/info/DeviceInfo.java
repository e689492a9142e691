// Stands in for the mPaaS common SDK's device info holder (com.alipay.mobile.common.info.DeviceInfo).
package com.alipay.mobile.common.info;

import android.content.Context;

public final class DeviceInfo {
    private static DeviceInfo instance;
    private final Context context;

    private DeviceInfo(Context context) {
        this.context = context;
    }

    public static synchronized DeviceInfo createInstance(Context context) {
        if (instance == null) {
            instance = new DeviceInfo(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        return instance;
    }

    public static synchronized DeviceInfo getInstance() {
        return instance;
    }
}
