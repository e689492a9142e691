/*
 * On collection, requests one page of commission data with limit and page passed as strings, and
 * emits a single response or a converted error.
 */
package com.example.tools.network

import com.example.tools.dto.CommissionResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun commissionFlow(limit: String, page: String): Flow<ApiResponse<CommissionResponse>> = flow {
    val response: ApiResponse<CommissionResponse> = try {
        val params = hashMapOf(
            "limit" to limit,
            "page" to page
        )
        NetworkClient.apiService.getCommission(params)
    } catch (e: Exception) {
        val errorResponse = ErrorHandler.handleError(e)
        // The error response keeps the success response type, with its data left null.
        ApiResponse(errorResponse.code, errorResponse.msg, null)
    }
    emit(response)
}
