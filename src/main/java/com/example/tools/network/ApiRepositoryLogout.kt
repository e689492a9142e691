package com.example.tools.network

import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<ApiResponse<Unit>>.logout() {
    try {
        val response = NetworkClient.apiService.logout()
        emit(response)
    } catch (e: Exception) {
        val errorResponse = ErrorHandler.handleError(e)
        emit(ApiResponse(errorResponse.code, errorResponse.msg, null))
    }
}
