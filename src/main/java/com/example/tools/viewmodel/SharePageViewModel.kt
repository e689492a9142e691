/*
 * Fetches promotion data through ApiRepository and exposes it to observers as a StateFlow.
 * getPromotion collects the repository flow in viewModelScope. It sets the inherited loading flag
 * and clears the old error when collection starts. Only code 200 updates the state; any other
 * code, or a thrown exception, goes to setError, so the last good response stays visible.
 */
package com.example.tools.viewmodel

import androidx.lifecycle.viewModelScope
import com.example.tools.base.BaseViewModel
import com.example.tools.dto.PromotionResponse
import com.example.tools.network.ApiRepository
import com.example.tools.network.ApiResponse
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class SharePageViewModel : BaseViewModel() {

    private val apiRepository = ApiRepository()

    /**
     * Starts as null so observers can tell that no successful response has arrived yet.
     */
    private val _getPromotionState = MutableStateFlow<ApiResponse<PromotionResponse>?>(null)
    val getPromotionState: StateFlow<ApiResponse<PromotionResponse>?> = _getPromotionState

    /**
     * 获取推广信息
     */
    fun getPromotion() {
        viewModelScope.launch {
            apiRepository.getPromotion()
                .onStart {
                    setLoading(true)
                    setError(null)
                }
                .catch { e ->
                    setError(e.message ?: "网络请求失败")
                }
                .onCompletion {
                    // onCompletion runs after a normal finish, after the catch branch and on
                    // cancellation, so loading is cleared in each case.
                    setLoading(false)
                }
                .collect { response ->
                    when (response.code) {
                        200 -> {
                            _getPromotionState.value = response
                        }

                        else -> {
                            setError(response.msg)
                        }
                    }
                }
        }
    }

}
