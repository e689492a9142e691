/*
 * Runs four login-related requests against ApiRepository and publishes their results for
 * observers. Each suspend method collects one repository flow. It sets the inherited loading flag
 * around the call and clears the error when the call starts. A code-200 response goes into that
 * request's own StateFlow; any other outcome goes through setError. All four states start as null,
 * and a failed call leaves the last stored value in place.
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

class LoginViewModel : BaseViewModel() {
    /**
     * Each view model instance creates its own repository.
     */
    private val apiRepository = ApiRepository()
    
    // 用于存储不同类型请求的结果
    private val _sendCodeState = MutableStateFlow<ApiResponse<Unit>?>(null)
    /**
     * Set only on success, so a value here means the phone check passed at least once.
     */
    private val _checkUserState = MutableStateFlow<ApiResponse<Unit>?>(null)

    /**
     * Read-only views of the private flows, so only this class can write them.
     */
    val sendCodeState: StateFlow<ApiResponse<Unit>?> = _sendCodeState
    val checkUserState: StateFlow<ApiResponse<Unit>?> = _checkUserState

    private val _getCertifyIdState = MutableStateFlow<ApiResponse<HashMap<String,String>>?>(null)
    private val _getCertifyResultState = MutableStateFlow<ApiResponse<HashMap<String,String>>?>(null)
    val getCertifyIdState: StateFlow<ApiResponse<HashMap<String,String>>?> = _getCertifyIdState
    val getCertifyResultState: StateFlow<ApiResponse<HashMap<String,String>>?> = _getCertifyResultState

    // 检查手机号是否已注册
    suspend fun checkUser(phone: String) {
        // Any code other than 200 reports the fixed unregistered message; response.msg is not used
        // here.
        apiRepository.getFrontUserInfo(phone)
            .onStart {
                setLoading(true)
                setError(null)
            }
            .onCompletion {
                // onCompletion sits before catch, so on an exception loading is cleared first and
                // then catch sets the error message.
                setLoading(false)
            }
            .catch { e ->
                setError(e.message ?: "网络请求失败")
            }
            .collect { response ->
                if (response.code == 200) {
                    _checkUserState.value = response
                } else {
                    setError("该手机号未注册，请先注册账号")
                }
            }
    }
    // 获取认证id
    suspend fun getCertifyId(name:String, idNumber:String,certifyId:Int) {
        // certifyId is an Int here, while getCertifyResult takes a String.
        apiRepository.getCertifyId(name,idNumber,certifyId)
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
                    _getCertifyIdState.value = response
                } else {
                    // On a non-200 code the server's own message is shown.
                    setError(response.msg)
                }
            }
    }
    // 获取认证结果信息
    suspend fun getCertifyResult(certifyId:String) {
        apiRepository.getCertifyResult(certifyId)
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
                    _getCertifyResultState.value = response
                } else {
                    setError(response.msg)
                }
            }
    }
    // 获取验证码
    suspend fun getCode(phone: String) {
        // The second argument is always the fixed string "android-login".
        apiRepository.sendVerificationCode(phone,"android-login")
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
                    // StateFlow notifies observers only when the new value differs from the
                    // current one.
                    _sendCodeState.value = response
                } else {
                    setError(response.msg)
                }
            }
    }
    
    

}
