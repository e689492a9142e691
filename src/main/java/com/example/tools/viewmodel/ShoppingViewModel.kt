/*
 * Loads a page of orders for a trade number through ApiRepository and publishes each successful
 * response as a StateFlow. getOrderList launches in viewModelScope, sets loading and clears the
 * error when collection starts, and resets loading on completion. Code 200 replaces the state, 401
 * goes to handle401Error from BaseViewModel, and any other code or exception becomes an error
 * message.
 */
package com.example.tools.viewmodel

import androidx.lifecycle.viewModelScope
import com.example.tools.base.BaseViewModel
import com.example.tools.dto.OrderListResponse
import com.example.tools.network.ApiRepository
import com.example.tools.network.ApiResponse
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class ShoppingViewModel : BaseViewModel() {

    private val apiRepository = ApiRepository()

    private val _getOrderListState = MutableStateFlow<ApiResponse<OrderListResponse>?>(null)
    val getOrderListState: StateFlow<ApiResponse<OrderListResponse>?> = _getOrderListState

    /**
     * 获取订单列表
     */
    fun getOrderList(tradeNo: String, limit: String, page: String) {
        viewModelScope.launch {
            // The trade number, limit and page go to the repository unchanged as strings; no
            // paging arithmetic happens here.
            apiRepository.getOrderList(tradeNo, limit, page)
                .onStart {
                    setLoading(true)
                    setError(null)
                }
                .catch { e ->
                    setError(e.message ?: "网络请求失败")
                }
                .onCompletion {
                    setLoading(false)
                }
                .collect { response ->
                    when (response.code) {
                        200 -> {
                            _getOrderListState.value = response
                        }

                        // Unlike SharePageViewModel, a 401 goes to handle401Error rather than
                        // setError, and the order state keeps its previous value.
                        401 -> {
                            handle401Error()
                        }

                        else -> {
                            setError(response.msg)
                        }
                    }
                }
        }
    }

}
