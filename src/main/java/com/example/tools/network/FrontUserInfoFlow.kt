package com.example.tools.network

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun frontUserInfoFlow(phone: String): Flow<ApiResponse<Unit>> = flow {
    try {
        val params = hashMapOf<String, String>()
        params["phone"] = phone
        // The body type is Unit, so only the response code and message report the outcome.
        val response = NetworkClient.apiService.getFrontUserInfo(params)
        emit(response)
    } catch (e: Exception) {
        val errorResponse = ErrorHandler.handleError(e)
        emit(ApiResponse(errorResponse.code, errorResponse.msg, null))
    }
}
