package com.example.tools.network

import com.example.tools.dto.PayStatusData
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<ApiResponse<PayStatusData>>.queryPayStatus(orderNo: String) {
    try {
        // The order number goes out under the key order_no; one emission carries either the status
        // or the error.
        val params = hashMapOf(
            "order_no" to orderNo
        )
        val response = NetworkClient.apiService.queryPayStatus(params)
        emit(response)
    } catch (e: Exception) {
        val errorResponse = ErrorHandler.handleError(e)
        emit(ApiResponse(errorResponse.code, errorResponse.msg, null))
    }
}
