/*
 * Emits one page of goods for a category, converting the Int paging values to the string map the
 * API call takes; any thrown exception becomes an error response with null data.
 */
package com.example.tools.network

import com.example.tools.dto.GoodsListResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun goodsListFlow(limit: Int, page: Int, categoryId: String): Flow<ApiResponse<GoodsListResponse>> = flow {
    val response: ApiResponse<GoodsListResponse> = try {
        val params = hashMapOf<String, String>()
        // The name and push filters are sent as empty strings rather than left out.
        params["good_name"] = ""
        params["is_push"] = ""
        params["limit"] = limit.toString()
        params["page"] = page.toString()
        params["category_id"] = categoryId
        NetworkClient.apiService.getGoodsList(params)
    } catch (e: Exception) {
        val errorResponse = ErrorHandler.handleError(e)
        ApiResponse(errorResponse.code, errorResponse.msg, null)
    }
    emit(response)
}
