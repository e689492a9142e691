/*
 * Sends the phone number to the front user info call on collection and emits one Unit-typed
 * response, or an error response built from the exception.
 */
package com.example.tools.network

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun frontUserInfoFlow(phone: String): Flow<ApiResponse<Unit>> = flow {
    val response: ApiResponse<Unit> = try {
        val params = hashMapOf<String, String>()
        params["phone"] = phone
        NetworkClient.apiService.getFrontUserInfo(params)
    } catch (e: Exception) {
        val errorResponse = ErrorHandler.handleError(e)
        ApiResponse(errorResponse.code, errorResponse.msg, null)
    }
    emit(response)
}
