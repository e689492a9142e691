package com.example.tools.network

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

//更新单位信息
fun updateUnitInfo(
    unitname: String,
    unittaxid: String,
    license: String
): Flow<ApiResponse<HashMap<String, Any>>> = flow {
    val response: ApiResponse<HashMap<String, Any>> = try {
        val params = HashMap<String, String>()
        params["unitname"] = unitname
        params["unittaxid"] = unittaxid
        params["license"] = license
        NetworkClient.apiService.updateUnitInfo(params)
    } catch (e: Exception) {
        // Only code and msg are read from the handled error, so its own data type need not
        // match the HashMap data type.
        val error = ErrorHandler.handleError(e)
        ApiResponse(error.code, error.msg, null)
    }
    emit(response)
}
