/*
 * Redeems an exchange code for an order type and server id, emitting one ApiResponse per
 * collection.
 */
package com.example.tools.network

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun useExchangeCode(
    exchangeCode: String,
    orderType: String,
    serverId: String
): Flow<ApiResponse<Unit>> = flow {
    val response: ApiResponse<Unit> = try {
        // hashMapOf yields a HashMap<String, String>, the same map type the other request helpers
        // fill entry by entry.
        val params = hashMapOf(
            "exchange_code" to exchangeCode,
            "order_type" to orderType,
            "server_id" to serverId
        )
        NetworkClient.apiService.useExchangeCode(params)
    } catch (e: Exception) {
        val error = ErrorHandler.handleError(e)
        ApiResponse(error.code, error.msg, null)
    }
    emit(response)
}
