/*
 * Fetches one page of withdraw records, passing limit and page as strings, and emits a single
 * ApiResponse or an error one built from ErrorHandler's result.
 */
package com.example.tools.network

import com.example.tools.dto.WithdrawRecordResponse
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<ApiResponse<WithdrawRecordResponse>>.withdrawRecord(limit: String, page: String) {
    val response: ApiResponse<WithdrawRecordResponse> = try {
        val params = hashMapOf(
            "limit" to limit,
            "page" to page
        )
        NetworkClient.apiService.getWithdrawRecord(params)
    } catch (e: Exception) {
        val errorResponse = ErrorHandler.handleError(e)
        ApiResponse(errorResponse.code, errorResponse.msg, null)
    }
    // Emitting after the try keeps collector failures out of the catch.
    emit(response)
}
