// Stands in for the mPaaS logging SDK's monitor logger (com.alipay.mobile.common.logging.api.monitor.MonitorLogger); writes to android.util.Log.
package com.alipay.mobile.common.logging.api;

import android.util.Log;

import java.util.Map;

public class MonitorLogger {
    public void mtBizReport(String bizName, String subName, String failCode, Map<String, String> params) {
        Log.i("MonitorLogger", bizName + "|" + subName + "|" + failCode + "|" + params);
    }
}
