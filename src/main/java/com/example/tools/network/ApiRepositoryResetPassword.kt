/*
 * Sends the reset-password request with the same keys as login but its own eventName, and emits
 * one ApiResponse or an error one with null data.
 */
package com.example.tools.network

import java.util.HashMap
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<ApiResponse<Unit>>.resetPassword(phone: String, password: String, code: String) {
    val response: ApiResponse<Unit> = try {
        val params = HashMap<String, String>()
        params["phone"] = phone
        // eventName is the only field that sets this map apart from the login map.
        params["eventName"] = "android-resetpwd"
        params["image_captcha"] = ""
        params["password"] = password
        params["code"] = code
        
        NetworkClient.apiService.resetPassword(params)
    } catch (e: Exception) {
        val errorResponse = ErrorHandler.handleError(e)
        ApiResponse(errorResponse.code, errorResponse.msg, null)
    }
    emit(response)
}
