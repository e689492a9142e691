/*
 * Sends a server id and its new remark once per collection, emitting exactly one ApiResponse.
 */
package com.example.tools.network

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

//  修改服务器备注
fun updateServerRemark(id: String, remark: String): Flow<ApiResponse<Unit>> = flow {
    val response: ApiResponse<Unit> = try {
        val params = HashMap<String, String>()
        params["id"] = id.toString()
        params["remark"] = remark
        NetworkClient.apiService.updateServerRemark(params)
    } catch (e: Exception) {
        val error = ErrorHandler.handleError(e)
        ApiResponse(error.code, error.msg, null)
    }
    // Emitting after the try keeps exceptions thrown by the collector from being caught as request
    // errors.
    emit(response)
}
