/*
 * Emits one ApiResponse for the logout call, or on an exception one built from ErrorHandler's code
 * and msg with null data.
 */
package com.example.tools.network

import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<ApiResponse<Unit>>.logout() {
    val response: ApiResponse<Unit> = try {
        NetworkClient.apiService.logout()
    } catch (e: Exception) {
        val errorResponse = ErrorHandler.handleError(e)
        ApiResponse(errorResponse.code, errorResponse.msg, null)
    }
    emit(response)
}
