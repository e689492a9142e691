package com.example.tools.network

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun useExchangeCode(
    exchangeCode: String,
    orderType: String,
    serverId: String
): Flow<ApiResponse<Unit>> = flow {
    try {
        // hashMapOf infers HashMap<String, String> from the pairs, the same map type the other
        // request builders fill by hand.
        val params = hashMapOf(
            "exchange_code" to exchangeCode,
            "order_type" to orderType,
            "server_id" to serverId
        )
        val response = NetworkClient.apiService.useExchangeCode(params)
        emit(response)
    } catch (e: Exception) {
        val error = ErrorHandler.handleError(e)
        emit(ApiResponse(error.code, error.msg, null))
    }
}
