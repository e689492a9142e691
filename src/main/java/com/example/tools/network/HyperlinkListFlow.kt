/*
 * Fetches one page of hyperlinks with string limit and page when collected, emitting the response
 * once or, if the call throws, an error response with null data.
 */
package com.example.tools.network

import com.example.tools.dto.HyperlinkListResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun hyperlinkListFlow(
    limit: String,
    page: String
): Flow<ApiResponse<HyperlinkListResponse>> = flow {
    val response: ApiResponse<HyperlinkListResponse> = try {
        val params = hashMapOf(
            "limit" to limit,
            "page" to page
        )
        NetworkClient.apiService.getHyperlinkList(params)
    } catch (e: Exception) {
        val errorResponse = ErrorHandler.handleError(e)
        ApiResponse(errorResponse.code, errorResponse.msg, null)
    }
    emit(response)
}
