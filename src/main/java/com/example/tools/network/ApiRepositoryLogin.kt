/*
 * Sends the phone, password and code as a string map to the login call of
 * NetworkClient.apiService, and emits exactly one ApiResponse into the collecting flow.
 */
package com.example.tools.network

import com.example.tools.dto.LoginData
import java.util.HashMap
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<ApiResponse<LoginData>>.login(phone: String, password: String, code: String) {
    val response: ApiResponse<LoginData> = try {
        val params = HashMap<String, String>()
        params["phone"] = phone
        params["eventName"] = "android-login"
        params["image_captcha"] = ""
        params["password"] = password
        params["code"] = code
        
        // A thrown exception becomes an ApiResponse with null data, built from the code and msg
        // that ErrorHandler returns.
        NetworkClient.apiService.login(params)
    } catch (e: Exception) {
        val errorResponse = ErrorHandler.handleError(e)
        ApiResponse(errorResponse.code, errorResponse.msg, null)
    }
    emit(response)
}
