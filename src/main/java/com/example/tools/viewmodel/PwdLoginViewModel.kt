/*
 * Drives a password login screen. One suspend method checks a username, and the other submits the
 * username and password, each publishing a 200 response to its own state flow. Both share the base
 * class's loading and error state. They must be called from a coroutine supplied by the caller,
 * since neither launches one itself.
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

/**
 * @desc   ：登录
 */
class PwdLoginViewModel : BaseViewModel() {

    private val apiRepository = ApiRepository()

    private val _loginState = MutableStateFlow<ApiResponse<LoginData>?>(null)
    val loginState: StateFlow<ApiResponse<LoginData>?> = _loginState

    /**
     * Holds a response with no payload, so observers can only use its code and message.
     */
    private val _checkUserState = MutableStateFlow<ApiResponse<Unit>?>(null)
    val checkUserState: StateFlow<ApiResponse<Unit>?> = _checkUserState

    /**
     * 查询用户信息
     */
    suspend fun checkUser(username: String) {
        apiRepository.getFrontUserInfo(username)
            .onStart {
                setLoading(true)
                setError(null)  // 开始请求时清除错误信息
            }
            .onCompletion {
                // Placed before catch, so it also sees a thrown exception and resets loading
                // whether the request succeeds or fails.
                setLoading(false)
            }
            .catch { e ->
                setError(e.message ?: "网络请求失败")
            }
            .collect { response ->
                when (response.code) {
                    200 -> {
                        _checkUserState.value = response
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

    suspend fun login(username: String, password: String) {
        apiRepository.login(username, password, "")
            .onStart {
                setLoading(true)
                setError(null)  // 开始请求时清除错误信息
            }
            .onCompletion {
                setLoading(false)
            }
            .catch { e ->
                setError(e.message ?: "网络请求失败")
            }
            .collect { response ->
                when (response.code) {
                    200 -> {
                        // The whole response, including the login data, is kept for the screen. A
                        // 401 goes to the base class handler instead and leaves this state
                        // unchanged.
                        _loginState.value = response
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
