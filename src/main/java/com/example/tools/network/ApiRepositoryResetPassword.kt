package com.example.tools.network

import java.util.HashMap
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<ApiResponse<Unit>>.resetPassword(phone: String, password: String, code: String) {
    try {
        val params = HashMap<String, String>()
        params["phone"] = phone
        // Login sends the same other keys, so only this event name tells a reset apart from a
        // login.
        params["eventName"] = "android-resetpwd"
        params["image_captcha"] = ""
        params["password"] = password
        params["code"] = code
        
        val response = NetworkClient.apiService.resetPassword(params)
        emit(response)
    } catch (e: Exception) {
        val errorResponse = ErrorHandler.handleError(e)
        emit(ApiResponse(errorResponse.code, errorResponse.msg, null))
    }
}
