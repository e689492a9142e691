/*
 * Handles verification-code requests, registration and login against ApiRepository, storing each
 * successful response in its own StateFlow while loading and error state go through
 * BaseViewModel's setLoading and setError. Every call clears the error and sets loading when its
 * flow starts, and clears loading on completion. A thrown exception becomes its message, or a
 * fixed fallback text. A 401 code goes to handle401Error, and any other non-200 code reports the
 * server message. A successful registration immediately logs in with the same phone, password and
 * code.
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

class RegisterViewModel : BaseViewModel() {
    private val apiRepository = ApiRepository()
    /**
     * Null means no successful result yet; the three state flows only ever move from null to a 200
     * response.
     */
    private val _registerState = MutableStateFlow<ApiResponse<Unit>?>(null)
    val registerState: StateFlow<ApiResponse<Unit>?> = _registerState
    private val _loginState = MutableStateFlow<ApiResponse<LoginData>?>(null)
    val loginState: StateFlow<ApiResponse<LoginData>?> = _loginState
    private val _sendCodeState = MutableStateFlow<ApiResponse<Unit>?>(null)
    val sendCodeState: StateFlow<ApiResponse<Unit>?> = _sendCodeState
    /**
     * Suspends until the repository flow finishes; a failed request leaves sendCodeState
     * unchanged, so observers only see successes here.
     */
    suspend fun getCode(phone: String) {
        apiRepository.sendVerificationCode(phone, "android-register")
            .onStart {
                setLoading(true)
                setError(null)
            }
            .onCompletion { setLoading(false) }
            .catch { e ->
                setError(e.message ?: "网络请求失败")
            }
            .collect { response ->
                if (response.code == 200) {
                    _sendCodeState.value = response
                } else {
                    if (response.code == 401) {
                        handle401Error()
                    } else {
                        setError(response.msg)
                    }
                }
            }
    }
    /**
     * The verification code is forwarded to the repository alongside the password; only a 200
     * response reaches loginState.
     */
    suspend fun login(phone:String,password:String, code:String) {
        apiRepository.login(phone,password,code)
            .onStart {
                setLoading(true)
                setError(null)
            }
            .onCompletion { setLoading(false) }
            .catch { e ->
                setError(e.message ?: "网络请求失败")
            }
            .collect { response ->
                if (response.code == 200) {
                    _loginState.value = response
                } else {
                    if (response.code == 401) {
                        handle401Error()
                    } else {
                        setError(response.msg)
                    }
                }
            }
    }
    /**
     * An omitted invite code is sent as an empty string.
     */
    suspend fun register(phone: String, code: String, password: String, inviteCode: String = "") {
        apiRepository.register(phone, code, password, inviteCode)
            .onStart {
                setLoading(true)
                setError(null)
            }
            .onCompletion { setLoading(false) }
            .catch { e ->
                setError(e.message ?: "网络请求失败")
            }
            .collect { response ->
                if (response.code == 200) {
                    _registerState.value = response
                    // Sign in straight away after a successful registration
                    login(phone,password,code)
                } else {
                    if (response.code == 401) {
                        handle401Error()
                    } else {
                        setError(response.msg)
                    }
                }
            }
    }
}
