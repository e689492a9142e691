/*
 * Fetches version information and hands the result to caller-supplied callbacks rather than to a
 * state flow. Only loading and error clearing go through BaseViewModel. The error callback fires
 * when the flow throws or when the response code is anything other than 1.
 */
package com.example.tools.viewmodel

import androidx.lifecycle.viewModelScope
import com.example.tools.base.BaseViewModel
import com.example.tools.dto.VersionData
import com.example.tools.network.ApiRepository
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * 欢迎界面ViewModel
 */
class WelcomeViewModel : BaseViewModel() {
    private val apiRepository = ApiRepository()

    /**
     * 获取版本信息
     */
    fun getVersion(success: (VersionData) -> Unit, error: () -> Unit) {
        viewModelScope.launch {
            // An exception here calls error() without setError, so the error state stays null
            // after onStart cleared it.
            apiRepository.getVersion()
                .onStart {
                    // 设置加载状态
                    setLoading(true)
                    // 清除之前的错误信息
                    setError(null)
                }
                .catch {
                    // 错误处理
                    error()
                }
                .onCompletion {
                    // 完成加载
                    setLoading(false)
                }
                .collect { response ->
                    when (response.code) {
                        // Only code 1 is success; if its data is null, neither callback runs and
                        // the caller gets no outcome.
                        1 -> {
                            // 成功
                            response.data?.let { versionData ->
                                success(versionData)
                            }
                        }
                        else -> {
                            // 其他错误处理
                            error()
                        }
                    }
                }
        }
    }
}
