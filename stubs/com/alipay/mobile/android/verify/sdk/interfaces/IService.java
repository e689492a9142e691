/*
 * Stand-in for the Alipay face-verification SDK's
 * com.alipay.mobile.android.verify.sdk.interfaces.IService (the SDK is not served here): starts
 * one verification for the request's certifyId.
 */
package com.alipay.mobile.android.verify.sdk.interfaces;

import com.alibaba.fastjson.JSONObject;

public interface IService {
    void startService(JSONObject requestInfo, ICallback callback);
}
