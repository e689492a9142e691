/*
 * Fetches hyperlink types with no parameters each time the flow is collected and emits that single
 * response, or an error response with null data when the call throws.
 */
package com.example.tools.network

import com.example.tools.dto.HyperlinkTypeResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun hyperlinkTypeFlow(): Flow<ApiResponse<HyperlinkTypeResponse>> = flow {
    val response: ApiResponse<HyperlinkTypeResponse> = try {
        NetworkClient.apiService.getHyperlinkType()
    } catch (e: Exception) {
        val errorResponse = ErrorHandler.handleError(e)
        ApiResponse(errorResponse.code, errorResponse.msg, null)
    }
    emit(response)
}
