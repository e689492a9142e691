package com.example.tools.network

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * 获取用户信息
 */
 fun getProfile(): Flow<ApiResponse<HashMap<String, Any>>> = flow {
    try {
        val response = NetworkClient.apiService.getProfile()
        emit(response)
    } catch (e: Exception) {
        // Failures become an ApiResponse with null data, so collectors must check data before use.
        val error = ErrorHandler.handleError(e)
        emit(ApiResponse(error.code, error.msg, null))
    }
}
