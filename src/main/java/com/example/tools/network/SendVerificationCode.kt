package com.example.tools.network

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun sendVerificationCode(phone: String, type: String): Flow<ApiResponse<Unit>> = flow {
    try {
        val params = HashMap<String, String>()
        params["phone"] = phone
        params["type"] = type
        // The image_captcha key is always sent, even though no captcha is taken as a parameter.
        params["image_captcha"] = ""

        val response = NetworkClient.apiService.sendVerificationCode(params)
        emit(response)
    } catch (e: Exception) {
        val error = ErrorHandler.handleError(e)
        emit(ApiResponse(error.code, error.msg, null))
    }
}
