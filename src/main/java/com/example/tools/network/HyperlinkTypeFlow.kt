package com.example.tools.network

import com.example.tools.dto.HyperlinkTypeResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun hyperlinkTypeFlow(): Flow<ApiResponse<HyperlinkTypeResponse>> = flow {
    try {
        // Takes no parameters; each collection issues a fresh request and emits once.
        val response = NetworkClient.apiService.getHyperlinkType()
        emit(response)
    } catch (e: Exception) {
        val errorResponse = ErrorHandler.handleError(e)
        // Failures arrive as a response with null data, never as a thrown exception.
        emit(ApiResponse(errorResponse.code, errorResponse.msg, null))
    }
}
