/*
 * Drives a renewal or back-payment order by creating the order through the repository and then
 * querying its payment status. Each call publishes into a nullable state flow that starts at null.
 * Order creation wraps the request in the base class's loading and error state. Only responses
 * with code 200 are published; other codes become an error message. The reset methods set each
 * state back to null.
 */
package com.example.tools.viewmodel

import androidx.lifecycle.viewModelScope
import com.example.tools.base.BaseViewModel
import com.example.tools.dto.PayStatusData
import com.example.tools.network.ApiRepository
import com.example.tools.network.ApiResponse
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class RenewRepayViewModel : BaseViewModel() {

    private val apiRepository = ApiRepository()

    // 创建续费订单结果
    private val _createOrderState = MutableStateFlow<ApiResponse<HashMap<String, Any>>?>(null)
    val createOrderState: StateFlow<ApiResponse<HashMap<String, Any>>?> = _createOrderState

    // 支付状态查询结果
    private val _payStatusState = MutableStateFlow<ApiResponse<PayStatusData>?>(null)
    val payStatusState: StateFlow<ApiResponse<PayStatusData>?> = _payStatusState

    /**
     * 创建续费/补缴订单
     */
    fun createRenewOrder(goodId: String, renewId: String, serverId: String) {
        viewModelScope.launch {
            apiRepository.createOrder(goodId, renewId, "", "2", serverId)
                .onStart {
                    // Clearing the error at the start keeps a message from an earlier attempt from
                    // showing during a new request.
                    setLoading(true)
                    setError(null)
                }
                .catch { exception ->
                    setError(exception.message ?: "网络请求失败")
                }
                .onCompletion {
                    // onCompletion runs after success, a caught exception or cancellation, so
                    // loading is cleared in each case.
                    setLoading(false)
                }
                .collect { response ->
                    if (response.code == 200) {
                        _createOrderState.value = response
                    } else {
                        // A rejected response leaves the previous order state unchanged.
                        setError(response.msg)
                    }
                }
        }
    }

    /**
     * 查询支付订单状态
     */
    fun queryPayStatus(orderNo: String): Job = viewModelScope.launch {
        // Every response is stored whatever its code, and the returned Job lets the caller cancel
        // the query.
        apiRepository.queryPayStatus(orderNo).collect { response ->
            _payStatusState.value = response
        }
    }

    /**
     * 重置创建订单状态
     */
    fun resetCreateOrderState() {
        _createOrderState.value = null
    }

    /**
     * 重置支付状态
     */
    fun resetPayStatusState() {
        _payStatusState.value = null
    }
}
