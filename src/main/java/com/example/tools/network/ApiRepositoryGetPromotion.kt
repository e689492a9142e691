package com.example.tools.network

import com.example.tools.dto.PromotionResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * 获取推广信息
 */
fun getPromotion(): Flow<ApiResponse<PromotionResponse>> = flow {
    try {
        // Each collector of this flow triggers its own separate request.
        val response = NetworkClient.apiService.getPromotion()
        emit(response)
    } catch (e: Exception) {
        val error = ErrorHandler.handleError(e)
        emit(ApiResponse(error.code, error.msg, null))
    }
}
