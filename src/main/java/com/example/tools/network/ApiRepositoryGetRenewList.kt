package com.example.tools.network

import com.example.tools.dto.RenewItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * 获取续时商品列表
 */
fun getRenewList(goodId: Int): Flow<ApiResponse<List<RenewItem>>> = flow {
    try {
        // The id is sent as its decimal string, e.g. 42 becomes "42".
        val params = hashMapOf("good_id" to goodId.toString())
        val response = NetworkClient.apiService.getRenewList(params)
        emit(response)
    } catch (e: Exception) {
        // Errors emit null data instead of throwing.
        val error = ErrorHandler.handleError(e)
        emit(ApiResponse(error.code, error.msg, null))
    }
}
