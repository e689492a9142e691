/*
 * Requests the profile on each collection and emits one response. An exception yields
 * ErrorHandler's code and message with null data.
 */
package com.example.tools.network

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * 获取用户信息
 */
 fun getProfile(): Flow<ApiResponse<HashMap<String, Any>>> = flow {
    val response: ApiResponse<HashMap<String, Any>> = try {
        NetworkClient.apiService.getProfile()
    } catch (e: Exception) {
        val error = ErrorHandler.handleError(e)
        ApiResponse(error.code, error.msg, null)
    }
    emit(response)
}
