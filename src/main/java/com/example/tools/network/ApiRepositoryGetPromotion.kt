/*
 * Fetches promotion data each time the flow is collected and emits one response.
 */
package com.example.tools.network

import com.example.tools.dto.PromotionResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * 获取推广信息
 */
fun getPromotion(): Flow<ApiResponse<PromotionResponse>> = flow {
    val response: ApiResponse<PromotionResponse> = try {
        NetworkClient.apiService.getPromotion()
    } catch (e: Exception) {
        val error = ErrorHandler.handleError(e)
        ApiResponse(error.code, error.msg, null)
    }
    // The emit sits after the try, so exceptions thrown by the collector are not caught as a
    // request failure.
    emit(response)
}
