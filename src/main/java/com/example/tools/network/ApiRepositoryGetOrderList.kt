/*
 * Each collection of the flow sends one order-list request with all three values as string
 * parameters and emits one response. A thrown exception becomes ErrorHandler's code and message
 * with null data.
 */
package com.example.tools.network

import com.example.tools.dto.OrderListResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * 获取订单列表
 */
fun getOrderList(
    tradeNo: String,
    limit: String,
    page: String
): Flow<ApiResponse<OrderListResponse>> = flow {
    val result: ApiResponse<OrderListResponse> = try {
        val map = hashMapOf(
            "trade_no" to tradeNo,
            "limit" to limit,
            "page" to page
        )
        NetworkClient.apiService.getOrderList(map)
    } catch (e: Exception) {
        val error = ErrorHandler.handleError(e)
        ApiResponse(error.code, error.msg, null)
    }
    emit(result)
}
