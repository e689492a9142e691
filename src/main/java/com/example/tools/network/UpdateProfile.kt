/*
 * Sends nickname and gender as string form values once per collection and emits one ApiResponse,
 * success or not.
 */
package com.example.tools.network

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun updateProfile(nickname: String, gender: Int): Flow<ApiResponse<Unit>> = flow {
    val response: ApiResponse<Unit> = try {
        val params = HashMap<String, String>()
        params["nickname"] = nickname
        // Gender is sent as its decimal text, so 1 becomes "1".
        params["gender"] = gender.toString()
        NetworkClient.apiService.updateProfile(params)
    } catch (e: Exception) {
        val error = ErrorHandler.handleError(e)
        ApiResponse(error.code, error.msg, null)
    }
    emit(response)
}
