/*
 * Fetches version data once per collection of the flow and emits it, or emits an error response
 * with null data when the call throws.
 */
package com.example.tools.network

import com.example.tools.dto.VersionData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * 获取版本号
 */
 fun getVersion(): Flow<ApiResponse<VersionData>> = flow {
    val response: ApiResponse<VersionData> = try {
        NetworkClient.apiService.getVersion()
    } catch (e: Exception) {
        val error = ErrorHandler.handleError(e)
        ApiResponse(error.code, error.msg, null)
    }
    emit(response)
}
