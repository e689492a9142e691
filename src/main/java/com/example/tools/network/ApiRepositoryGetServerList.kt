/*
 * Each collection requests one page of servers matching the good name and emits a single response.
 * Failures become ErrorHandler's code and message with null data.
 */
package com.example.tools.network

import com.example.tools.dto.ServerListData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * 获取服务器列表
 */
fun getServerList(goodName: String, limit: Int, page: Int): Flow<ApiResponse<ServerListData>> =
    flow {
        val response: ApiResponse<ServerListData> = try {
            // The map holds only strings, so the numbers are converted: limit 20 and page 1 are
            // sent as "20" and "1".
            val params = hashMapOf(
                "good_name" to goodName,
                "limit" to limit.toString(),
                "page" to page.toString()
            )
            NetworkClient.apiService.getServerList(params)
        } catch (e: Exception) {
            val error = ErrorHandler.handleError(e)
            ApiResponse(error.code, error.msg, null)
        }
        emit(response)
    }
