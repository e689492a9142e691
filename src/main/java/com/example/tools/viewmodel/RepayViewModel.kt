/*
 * Runs order creation and payment-status queries through ApiRepository flows and exposes their
 * results as two nullable StateFlows. createOrder also drives the loading and error state from
 * BaseViewModel and publishes only responses with code 200. queryPayStatus publishes every
 * response as is. The reset methods return each flow to null.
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
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * 支付页面 ViewModel
 */
class RepayViewModel : BaseViewModel() {

    private val apiRepository = ApiRepository()

    // 创建订单状态
    private val _createOrderState = MutableStateFlow<ApiResponse<HashMap<String, Any>>?>(null)
    val createOrderState: StateFlow<ApiResponse<HashMap<String, Any>>?> = _createOrderState

    // 支付状态
    private val _payStatusState = MutableStateFlow<ApiResponse<PayStatusData>?>(null)
    val payStatusState: StateFlow<ApiResponse<PayStatusData>?> = _payStatusState

    /**
     * 创建订单
     *
     * @param goodId 商品ID
     * @param goodPriceId 商品价格ID
     * @param remark 备注
     * @param orderType 订单类型，默认 "1"
     */
    fun createOrder(
        goodId: String,
        goodPriceId: String,
        remark: String,
        orderType: String = "1"
    ) {
        viewModelScope.launch {
            apiRepository.createOrder(goodId, goodPriceId, remark, orderType)
                .onStart {
                    setLoading(true)
                    setError(null) // 清除错误
                }
                .onCompletion {
                    // onCompletion runs on normal completion, failure or cancellation, so loading
                    // is turned off in every case.
                    setLoading(false)
                }
                .collect { response ->
                    if (response.code == 200) {
                        _createOrderState.value = response
                    } else {
                        // A non-200 response only reports msg, so createOrderState keeps whatever
                        // it held before.
                        setError(response.msg)
                    }
                }
        }
    }

    /**
     * 查询支付状态
     *
     * @param orderNo 订单号
     */
    fun queryPayStatus(orderNo: String): Job = viewModelScope.launch {
        // Nothing here checks codes or sets loading, and the returned Job lets the caller cancel
        // the query.
        apiRepository.queryPayStatus(orderNo)
            .collect { response ->
                _payStatusState.value = response
            }
    }

    /**
     * 重置创建订单状态
     */
    fun resetCreateOrderState() {
        // StateFlow skips assigning an equal value, so clearing to null lets an identical later
        // response reach collectors again.
        _createOrderState.value = null
    }

    /**
     * 重置支付状态
     */
    fun resetPayStatusState() {
        _payStatusState.value = null
    }
}
