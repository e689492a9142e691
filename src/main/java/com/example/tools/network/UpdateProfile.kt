package com.example.tools.network

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun updateProfile(nickname: String, gender: Int): Flow<ApiResponse<Unit>> = flow {
    try {
        val params = HashMap<String, String>()
        params["nickname"] = nickname
        // The params map holds only strings, so gender goes out as its decimal text, e.g. 2
        // becomes "2".
        params["gender"] = gender.toString()
        val response = NetworkClient.apiService.updateProfile(params)
        emit(response)
    } catch (e: Exception) {
        val error = ErrorHandler.handleError(e)
        emit(ApiResponse(error.code, error.msg, null))
    }
}
