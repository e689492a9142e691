/*
 * Stand-in for the Alipay face-verification SDK's
 * com.alipay.mobile.android.verify.sdk.interfaces.ICallback (the SDK is not served here): receives
 * the SDK's response map (resultStatus, ...).
 */
package com.alipay.mobile.android.verify.sdk.interfaces;

import java.util.Map;

public interface ICallback {
    void onResponse(Map<String, String> response);
}
