package com.example.tools.network

import com.example.tools.dto.WithdrawRecordResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits exactly one value: the server response, or, on any Exception, an error response with null
 * data.
 */
private suspend fun FlowCollector<ApiResponse<WithdrawRecordResponse>>.withdrawRecord(limit: String, page: String) {
    try {
        val params = hashMapOf(
            "limit" to limit,
            "page" to page
        )
        val response = NetworkClient.apiService.getWithdrawRecord(params)
        emit(response)
    } catch (e: Exception) {
        val errorResponse = ErrorHandler.handleError(e)
        emit(ApiResponse(errorResponse.code, errorResponse.msg, null))
    }
}
