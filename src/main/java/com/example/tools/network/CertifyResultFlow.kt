/*
 * Emits one ApiResponse each time the flow is collected: the certify result for the given id, or
 * an error response with null data if the call throws.
 */
package com.example.tools.network

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun certifyResultFlow(certifyId: String): Flow<ApiResponse<HashMap<String, String>>> = flow {
    val response: ApiResponse<HashMap<String, String>> = try {
        val params = hashMapOf<String, String>().apply {
            put("certifyId", certifyId)
            put("scene", "1")
        }
        NetworkClient.apiService.getCertifyResult(params)
    } catch (e: Exception) {
        val errorResponse = ErrorHandler.handleError(e)
        ApiResponse(errorResponse.code, errorResponse.msg, null)
    }
    // Emitting after the try keeps exceptions thrown by the collector out of the catch.
    emit(response)
}
