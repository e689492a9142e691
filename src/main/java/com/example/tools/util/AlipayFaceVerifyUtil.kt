package com.example.tools.util

import android.app.Activity
import com.alibaba.fastjson.JSONObject
import com.alipay.mobile.android.verify.sdk.ServiceFactory
import com.alipay.mobile.android.verify.sdk.interfaces.ICallback

/**
 * Runs the Alipay face check for a certify id and reports how it ended: success (with the certify
 * id to query the result with), failure or cancel.
 */
object AlipayFaceVerifyUtil {

    interface AlipayFaceVerifyCallback {
        fun onSuccess(result: String?)

        fun onFailure(errorMessage: String)

        fun onCancel()
    }

    fun faceVerify(activity: Activity, certifyId: String, callback: AlipayFaceVerifyCallback) {
        val requestInfo = JSONObject()
        requestInfo["certifyId"] = certifyId
        ServiceFactory.create(activity).startService(requestInfo, ICallback { response -> dispatchResult(callback, response) })
    }

    /** The SDK's response map: resultStatus 9000 = done, 6001 = cancelled by the user, else failed. */
    @JvmStatic
    fun dispatchResult(callback: AlipayFaceVerifyCallback, response: Map<String, String>) {
        when (val status = response["resultStatus"]) {
            "9000" -> callback.onSuccess(response["certifyId"])
            "6001" -> callback.onCancel()
            else -> callback.onFailure("人脸认证失败($status)")
        }
    }
}
