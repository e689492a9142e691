/*
 * Each collection of the flow sends one request with phone and type, then emits its single
 * ApiResponse.
 */
package com.example.tools.network

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun sendVerificationCode(phone: String, type: String): Flow<ApiResponse<Unit>> = flow {
    val response: ApiResponse<Unit> = try {
        val params = HashMap<String, String>()
        params["phone"] = phone
        params["type"] = type
        params["image_captcha"] = ""

        NetworkClient.apiService.sendVerificationCode(params)
    } catch (e: Exception) {
        // Exceptions turn into a response with the handled error's code and message and null data.
        val error = ErrorHandler.handleError(e)
        ApiResponse(error.code, error.msg, null)
    }
    emit(response)
}
