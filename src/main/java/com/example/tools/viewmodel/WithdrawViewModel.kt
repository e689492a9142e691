package com.example.tools.viewmodel

import androidx.lifecycle.viewModelScope
import com.example.tools.base.BaseViewModel
import com.example.tools.dto.CommissionResponse
import com.example.tools.network.ApiRepository
import com.example.tools.network.ApiResponse
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * Keeps the last successful result of each call in its own state flow, while loading and error
 * state go through the inherited setLoading and setError.
 */
class WithdrawViewModel : BaseViewModel() {
    private val apiRepository = ApiRepository()

    /**
     * Stays null until a withdrawal returns code 200, since no other code writes this flow.
     */
    private val _withdrawState = MutableStateFlow<ApiResponse<Unit>?>(null)
    val withdrawState: StateFlow<ApiResponse<Unit>?> = _withdrawState

    /**
     * Follows the same rule as the withdraw state: null until the first commission response with
     * code 200.
     */
    private val _commissionState = MutableStateFlow<ApiResponse<CommissionResponse>?>(null)
    val commissionState: StateFlow<ApiResponse<CommissionResponse>?> = _commissionState

    fun getCommission() {
        viewModelScope.launch {
            // Both arguments are fixed, so every call sends the same request.
            apiRepository.getCommission("1", "1")
                .onStart {
                    setLoading(true)
                    // Resets the error before each request so a message from an earlier call does
                    // not carry over.
                    setError(null)
                }
                .catch { e ->
                    setError(e.message ?: "网络请求失败")
                }
                .onCompletion {
                    // Sits after catch, so loading is cleared whether the flow finishes normally,
                    // fails upstream or is cancelled with the scope.
                    setLoading(false)
                }
                .collect { response ->
                    if (response.code == 200) {
                        _commissionState.value = response
                    } else if (response.code == 401) {
                        // A 401 arrives as a normal response, not as an exception, so it is
                        // handled here and not in catch.
                        handle401Error()
                    } else {
                        setError(response.msg)
                    }
                }
        }
    }

    /**
     * Runs the same onStart, catch, onCompletion and code dispatch as getCommission, but stores
     * code-200 responses in withdrawState.
     */
    fun withdraw(money: String) {
        viewModelScope.launch {
            apiRepository.applyWithdraw(money, "")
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
                    if (response.code == 200) {
                        // Replaces the previous value, so a later failed request leaves the last
                        // success in place.
                        _withdrawState.value = response
                    } else if (response.code == 401) {
                        handle401Error()
                    } else {
                        setError(response.msg)
                    }
                }
        }
    }
}
