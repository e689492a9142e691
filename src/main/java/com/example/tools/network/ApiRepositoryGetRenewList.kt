/*
 * Emits one renew-list response per collection, or an error response with null data if the request
 * throws.
 */
package com.example.tools.network

import com.example.tools.dto.RenewItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * 获取续时商品列表
 */
fun getRenewList(goodId: Int): Flow<ApiResponse<List<RenewItem>>> = flow {
    val response: ApiResponse<List<RenewItem>> = try {
        // The id is sent as a string, so 42 becomes "42".
        val params = hashMapOf("good_id" to goodId.toString())
        NetworkClient.apiService.getRenewList(params)
    } catch (e: Exception) {
        val error = ErrorHandler.handleError(e)
        ApiResponse(error.code, error.msg, null)
    }
    emit(response)
}
