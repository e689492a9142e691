/*
 * Drives the password-reset screen. Each of the two suspend calls collects one repository flow and
 * sets the inherited loading and error state around it. Only responses with code 200 are
 * published, each into its own StateFlow. Both flows start as null, so observers can tell that no
 * successful reply has arrived yet. Failed calls never touch them and go to the error state
 * instead.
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

class ResetPwdViewModel : BaseViewModel() {
    private val apiRepository = ApiRepository()
    
    // 重置结果
    private val _resetPasswordState = MutableStateFlow<ApiResponse<Unit>?>(null)
    /**
     * Read-only view of the reset result. It keeps its last success value across later failed
     * attempts, since failures only call setError.
     */
    val resetPasswordState: StateFlow<ApiResponse<Unit>?> = _resetPasswordState
    
    private val _sendCodeState = MutableStateFlow<ApiResponse<Unit>?>(null)
    val sendCodeState: StateFlow<ApiResponse<Unit>?> = _sendCodeState
    
    /**
     * 重置密码
     */
    suspend fun resetPassword(account: String, newPassword: String, verificationCode: String) {
        apiRepository.resetPassword(account, newPassword, verificationCode)
            .onStart {
                // The old error is cleared when a request starts, so a stale message from an
                // earlier attempt does not stay shown while this one runs.
                setLoading(true)
                setError(null)
            }
            .onCompletion {
                // This step comes before catch, so it still runs when the request throws, and
                // loading is switched off on both success and failure.
                setLoading(false)
            }
            .catch { e ->
                setError(e.message ?: "网络请求失败")
            }
            .collect { response ->
                if (response.code == 200) {
                    _resetPasswordState.value = response
                } else {
                    setError(response.msg)
                }
            }
    }
    
    /**
     * 发送验证码
     */
    suspend fun sendVerificationCode(phone: String) {
        // The fixed second argument is passed with every code request made from this screen.
        apiRepository.sendVerificationCode(phone, "android-resetpwd")
            .onStart {
                setLoading(true)
                setError(null)
            }
            .onCompletion {
                setLoading(false)
            }
            .catch { e ->
                setError(e.message ?: "网络请求失败")
            }
            .collect { response ->
                if (response.code == 200) {
                    _sendCodeState.value = response
                } else {
                    setError(response.msg)
                }
            }
    }
    
}
