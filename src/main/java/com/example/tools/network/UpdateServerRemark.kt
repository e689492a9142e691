package com.example.tools.network

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

//  修改服务器备注
fun updateServerRemark(id: String, remark: String): Flow<ApiResponse<Unit>> = flow {
    try {
        val params = HashMap<String, String>()
        params["id"] = id.toString()
        params["remark"] = remark
        val response = NetworkClient.apiService.updateServerRemark(params)
        emit(response)
    } catch (e: Exception) {
        // Failures are not rethrown; the collector gets one ApiResponse carrying the error code
        // and message with null data.
        val error = ErrorHandler.handleError(e)
        emit(ApiResponse(error.code, error.msg, null))
    }
}
