/*
 * Loads one page of the hyperlink list through ApiRepository and publishes accepted responses on a
 * StateFlow, while loading and error state go through BaseViewModel's setLoading and setError.
 * Each call starts its own coroutine in viewModelScope. onStart clears the error and shows
 * loading. onCompletion hides loading both after normal completion and after catch has handled an
 * exception.
 */
package com.example.tools.viewmodel

import androidx.lifecycle.viewModelScope
import com.example.tools.base.BaseViewModel
import com.example.tools.dto.HyperlinkListResponse
import com.example.tools.network.ApiRepository
import com.example.tools.network.ApiResponse
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * 视频列表相关的ViewModel
 */
class VideoListViewModel : BaseViewModel() {
    private val apiRepository = ApiRepository()

    // ========== 视频列表接口相关 ==========
    private val _getHyperlinkListState = MutableStateFlow<ApiResponse<HyperlinkListResponse>?>(null)
    /**
     * Stays null until the first accepted response. A later failure or 401 does not reset it, so
     * observers keep the last list shown.
     */
    val getHyperlinkListState: StateFlow<ApiResponse<HyperlinkListResponse>?> = _getHyperlinkListState

    // ========== 视频列表接口调用 ==========
    /**
     * 获取视频列表
     */
    fun getHyperlinkList(limit: String, page: String) {
        viewModelScope.launch {
            apiRepository.getHyperlinkList(limit, page)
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
                    when (response.code) {
                        // Both 200 and 1 count as success; only these codes replace the published
                        // state.
                        200, 1 -> {
                            _getHyperlinkListState.value = response
                        }
                        401 -> {
                            // A 401 leaves the list state untouched and passes handling to the
                            // base class.
                            handle401Error()
                        }
                        else -> {
                            // Any other code shows the server message as the error and keeps the
                            // previous list.
                            setError(response.msg)
                        }
                    }
                }
        }
    }
}
