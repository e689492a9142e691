/*
 * Loads one page of commission data through the repository and publishes a successful response as
 * a state flow for the screen to observe. The base class's loading and error state is updated
 * around each request, and the response is routed by its code.
 */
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
 * @desc   ：页面viewModel
 */
class CommissionListViewModel : BaseViewModel() {

    private val apiRepository = ApiRepository()

    private val _getCommissionState = MutableStateFlow<ApiResponse<CommissionResponse>?>(null)
    val getCommissionState: StateFlow<ApiResponse<CommissionResponse>?> = _getCommissionState

    /**
     * 获取页面数据
     */
    fun getCommission(limit: String, page: String) {
        // Tied to viewModelScope, so the request is cancelled when the view model is cleared.
        // Calling this again starts another independent request.
        viewModelScope.launch {
            apiRepository.getCommission(limit, page)
                .onStart {
                    setLoading(true)
                    setError(null)
                }
                .catch { e ->
                    setError(e.message ?: "网络请求失败")
                }
                .onCompletion {
                    // Runs after every outcome, including a handled error, so the loading flag is
                    // always reset.
                    setLoading(false)
                }
                .collect { response ->
                    when (response.code) {
                        200 -> {
                            _getCommissionState.value = response
                        }

                        401 -> {
                            handle401Error()
                        }

                        else -> {
                            // Any code other than 200 or 401, such as 500, keeps the last
                            // successful page and only reports the server message.
                            setError(response.msg)
                        }
                    }
                }
        }
    }
}
