/*
 * Runs the logout request for the settings screen and reports its outcome. Loading and error state
 * come from the base class, and a 200 response is published to logoutState for the screen to react
 * to. A 401 reply is not shown as an error; it goes to the inherited handle401Error.
 */
package com.example.tools.viewmodel

import com.example.tools.base.BaseViewModel
import com.example.tools.network.ApiRepository
import com.example.tools.network.ApiResponse
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class SettingViewModel : BaseViewModel() {
    private val apiRepository = ApiRepository()
    
    // 登出结果
    private val _logoutState = MutableStateFlow<ApiResponse<Unit>?>(null)
    val logoutState: StateFlow<ApiResponse<Unit>?> = _logoutState
    
    /**
     * 登出
     */
    suspend fun logout() {
        apiRepository.logout()
            .onStart {
                setLoading(true)
                setError(null)
            }
            .onCompletion {
                // This step sits before catch, so it clears loading even when logout throws.
                setLoading(false)
            }
            .catch { e ->
                setError(e.message ?: "网络请求失败")
            }
            .collect { response ->
                if (response.code == 200) {
                    _logoutState.value = response
                } else if (response.code == 401) {
                    // An unauthorized reply skips setError and leaves logoutState unchanged.
                    handle401Error()
                } else {
                    setError(response.msg)
                }
            }
    }
    
}
