/*
 * Asks the pay-status call about one order number and emits a single ApiResponse, either the
 * server's or an error one with null data.
 */
package com.example.tools.network

import com.example.tools.dto.PayStatusData
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<ApiResponse<PayStatusData>>.queryPayStatus(orderNo: String) {
    val response: ApiResponse<PayStatusData> = try {
        val params = hashMapOf(
            "order_no" to orderNo
        )
        NetworkClient.apiService.queryPayStatus(params)
    } catch (e: Exception) {
        val errorResponse = ErrorHandler.handleError(e)
        ApiResponse(errorResponse.code, errorResponse.msg, null)
    }
    // emit sits outside the try, so a collector failure is not turned into an error response.
    emit(response)
}
