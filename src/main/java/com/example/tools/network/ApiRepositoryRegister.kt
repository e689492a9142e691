/*
 * Builds the register request from phone, password, code and invite code, and emits one
 * ApiResponse, falling back to ErrorHandler's code and msg with null data when the call throws.
 */
package com.example.tools.network

import java.util.HashMap
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<ApiResponse<Unit>>.register(phone: String, password: String, code: String, inviteCode: String) {
    val response: ApiResponse<Unit> = try {
        val params = HashMap<String, String>()
        params["phone"] = phone
        params["eventName"] = "android-register"
        params["image_captcha"] = ""
        params["password"] = password
        params["code"] = code
        // This key is spelled InviteCode, unlike the lower-case keys beside it.
        params["InviteCode"] = inviteCode
        
        NetworkClient.apiService.register(params)
    } catch (e: Exception) {
        val errorResponse = ErrorHandler.handleError(e)
        ApiResponse(errorResponse.code, errorResponse.msg, null)
    }
    emit(response)
}
