/*
 * Stand-in for the Alipay face-verification SDK's com.alipay.mobile.android.verify.sdk.ServiceFactory
 * (the SDK is not served here, and there is no camera or face service). The service it creates
 * answers on the main thread from the certify id it is given: resultStatus "9000" (done) with the
 * certifyId for a non-empty id, "4000" (failed) for an empty one. answerNext lets a caller (a test)
 * choose the next answer instead, e.g. "6001" (cancelled by the user) or "4000".
 */
package com.alipay.mobile.android.verify.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.android.verify.sdk.interfaces.ICallback;
import com.alipay.mobile.android.verify.sdk.interfaces.IService;

import java.util.HashMap;
import java.util.Map;

public final class ServiceFactory {
    private static String nextStatus;

    private ServiceFactory() {
    }

    public static synchronized void answerNext(String resultStatus) {
        nextStatus = resultStatus;
    }

    private static synchronized String takeNext() {
        String status = nextStatus;
        nextStatus = null;
        return status;
    }

    public static IService create(Context context) {
        return (JSONObject requestInfo, ICallback callback) -> {
            String certifyId = requestInfo.getString("certifyId");
            String status = takeNext();
            if (status == null) {
                status = certifyId == null || certifyId.isEmpty() ? "4000" : "9000";
            }
            Map<String, String> response = new HashMap<>();
            response.put("resultStatus", status);
            response.put("certifyId", certifyId);
            new Handler(Looper.getMainLooper()).post(() -> callback.onResponse(response));
        };
    }
}
