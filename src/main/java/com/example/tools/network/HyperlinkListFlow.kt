package com.example.tools.network

import com.example.tools.dto.HyperlinkListResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun hyperlinkListFlow(
    limit: String,
    page: String
): Flow<ApiResponse<HyperlinkListResponse>> = flow {
    try {
        // limit and page go to the service as given strings; nothing here validates them.
        val params = hashMapOf(
            "limit" to limit,
            "page" to page
        )
        val response = NetworkClient.apiService.getHyperlinkList(params)
        emit(response)
    } catch (e: Exception) {
        val errorResponse = ErrorHandler.handleError(e)
        // On any exception, collectors receive a response with null data rather than an error.
        emit(ApiResponse(errorResponse.code, errorResponse.msg, null))
    }
}
