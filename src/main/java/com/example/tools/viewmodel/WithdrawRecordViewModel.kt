/*
 * Fetches one page of withdrawal records from ApiRepository's flow and publishes it for the UI.
 * Each call launches in viewModelScope and wraps the flow with the inherited loading and error
 * setters. Only a 200 response replaces getWithdrawRecordState, which starts as null; 401 goes to
 * handle401Error, and any other code sets the response message as the error.
 */
package com.example.tools.viewmodel

import androidx.lifecycle.viewModelScope

import com.example.tools.base.BaseViewModel
import com.example.tools.dto.WithdrawRecordResponse
import com.example.tools.network.ApiRepository
import com.example.tools.network.ApiResponse

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * 提现记录ViewModel
 */
class WithdrawRecordViewModel : BaseViewModel() {
    private val apiRepository = ApiRepository()

    // 提现记录状态
    private val _getWithdrawRecordState = MutableStateFlow<ApiResponse<WithdrawRecordResponse>?>(null)
    val getWithdrawRecordState: StateFlow<ApiResponse<WithdrawRecordResponse>?> = _getWithdrawRecordState

    /**
     * 获取提现记录
     * @param limit 每页条数
     * @param page 页码
     */
    fun getWithdrawRecord(limit: String, page: String) {
        viewModelScope.launch {
            apiRepository.getWithdrawRecord(limit, page)
                .onStart {
                    setLoading(true)
                    // Clears any earlier error at the start of each request, so a stale message
                    // does not outlive a retry.
                    setError(null)
                }
                .catch { e ->
                    setError(e.message ?: "网络请求失败")
                }
                .onCompletion {
                    // Runs on success, on a caught error or on cancellation, so loading is reset
                    // on every path.
                    setLoading(false)
                }
                .collect { response ->
                    when (response.code) {
                        200 -> {
                            // Other codes leave the previously stored page in place.
                            _getWithdrawRecordState.value = response
                        }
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
