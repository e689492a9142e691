/*
 * Runs a two-step phone login: request a verification code, then log in with phone and code, each
 * through an ApiRepository flow. Both calls set loading and clear the old error on start, clear
 * loading on completion, and turn thrown exceptions into an error message. Only code-200 responses
 * reach the StateFlows; 401 goes to handle401Error and other codes surface response.msg.
 */
package com.example.tools.viewmodel

import com.example.tools.base.BaseViewModel
import com.example.tools.dto.LoginData
import com.example.tools.network.ApiRepository
import com.example.tools.network.ApiResponse
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class VerificationCodeViewModel : BaseViewModel() {
    private val apiRepository = ApiRepository()
    
    /**
     * Stays null until the first 200 response arrives; each later success replaces it.
     */
    private val _sendCodeState = MutableStateFlow<ApiResponse<Unit>?>(null)
    val sendCodeState: StateFlow<ApiResponse<Unit>?> = _sendCodeState
    
    private val _loginState = MutableStateFlow<ApiResponse<LoginData>?>(null)
    val loginState: StateFlow<ApiResponse<LoginData>?> = _loginState

    /**
     * Suspends until the flow finishes, so the caller must run it inside a coroutine.
     */
    suspend fun sendVerificationCode(phone: String) {
        apiRepository.sendVerificationCode(phone, "android-login")
            .onStart { 
                setLoading(true)
                setError(null)
            }
            .onCompletion { setLoading(false) }
            .catch { e -> setError(e.message ?: "网络请求失败") }
            .collect { response ->
                when (response.code) {
                    200 -> _sendCodeState.value = response
                    else -> {
                        if (response.code == 401) {
                            handle401Error()
                        } else {
                            setError(response.msg)
                        }
                    }
                }
            }
    }

    suspend fun login(phone: String, code: String) {
        apiRepository.login(phone, "", code)
            .onStart { 
                setLoading(true)
                setError(null)
            }
            .onCompletion { setLoading(false) }
            .catch { e -> setError(e.message ?: "网络请求失败") }
            .collect { response ->
                when (response.code) {
                    // Non-200 responses leave the previous loginState value unchanged.
                    200 -> _loginState.value = response
                    else -> {
                        if (response.code == 401) {
                            handle401Error()
                        } else {
                            setError(response.msg)
                        }
                    }
                }
            }
    }
}
