/*
 * Runs the home screen's network requests through ApiRepository and exposes their results as state
 * flows or callbacks. Each public method starts a coroutine in viewModelScope, collects one
 * repository flow and clears the shared error when the flow starts. All but getHyperlinkType can
 * also set the shared loading flag while the request runs. A response counts as success only when
 * its code is 200. On success the result goes to the matching StateFlow or callback; on failure
 * the response msg, or the exception message or a fixed fallback text, goes to setError.
 */
package com.example.tools.viewmodel

import androidx.lifecycle.viewModelScope
import com.example.tools.base.BaseViewModel
import com.example.tools.dto.HyperlinkTypeResponse
import com.example.tools.dto.RenewItem
import com.example.tools.dto.ServerListData
import com.example.tools.network.ApiRepository
import com.example.tools.network.ApiResponse
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class HomeViewModel : BaseViewModel() {
    /**
     * Every request in this ViewModel goes through this one repository instance.
     */
    private val apiRepository = ApiRepository()
    
    /**
     * Stays null until the first profile response with code 200 arrives. A later failure leaves
     * the last good value in place.
     */
    private val _getProfileState = MutableStateFlow<ApiResponse<HashMap<String,Any>>?>(null)
    val getProfileState: StateFlow<ApiResponse<HashMap<String,Any>>?> = _getProfileState

    private val _getServerListState = MutableStateFlow<ApiResponse<ServerListData>?>(null)
    val getServerListState: StateFlow<ApiResponse<ServerListData>?> = _getServerListState

    private val _updateRemarkState = MutableStateFlow<ApiResponse<Unit>?>(null)
    val updateRemarkState: StateFlow<ApiResponse<Unit>?> = _updateRemarkState

    private val _getRenewListState = MutableStateFlow<ApiResponse<List<RenewItem>>?>(null)
    val getRenewListState: StateFlow<ApiResponse<List<RenewItem>>?> = _getRenewListState

    private val _getHyperlinkTypeState = MutableStateFlow<ApiResponse<HyperlinkTypeResponse>?>(null)
    val getHyperlinkTypeState: StateFlow<ApiResponse<HyperlinkTypeResponse>?> = _getHyperlinkTypeState

    /**
     * Does not touch the loading flag, so it can run alongside another request without changing
     * the spinner.
     */
    fun getHyperlinkType() {
        viewModelScope.launch {
            apiRepository.getHyperlinkType()
                .onStart { setError(null) }
                .catch { e ->
                    setError(e.message ?: "网络请求失败")
                }
                .collect { response ->
                    if (response.code == 200) {
                        // A non-200 response leaves the previous value here unchanged.
                        _getHyperlinkTypeState.value = response
                    } else {
                        setError(response.msg)
                    }
                }
        }
    }

    fun getProfile() {
        viewModelScope.launch {
            apiRepository.getProfile()
                .onStart { 
                    setLoading(true)
                    setError(null)
                }
                .catch { e ->
                    setError(e.message ?: "网络请求失败")
                }
                .onCompletion {
                    // Sits after catch, so it runs when the flow completes normally, after catch
                    // has handled an exception, and on cancellation. Loading is therefore reset on
                    // each of these paths.
                    setLoading(false)
                }
                .collect { response ->
                    if (response.code == 200) {
                        _getProfileState.value = response
                    } else {
                        setError(response.msg)
                    }
                }
        }
    }
    /**
     * Reports the result twice: it is stored in getRenewListState and also passed to the
     * callbacks.
     */
    fun getRenewList(goodId: Int, onSuccess: (List<RenewItem>) -> Unit, onError: () -> Unit) {
        viewModelScope.launch {
            apiRepository.getRenewList(goodId)
                .onStart { 
                    setLoading(true)
                    setError(null)
                }
                .catch { e ->
                    setError(e.message ?: "网络请求失败")
                    // Lets the caller react to a thrown exception, not only to an error response.
                    onError()
                }
                .onCompletion {
                    setLoading(false)
                }
                .collect { response ->
                    if (response.code == 200) {
                        _getRenewListState.value = response
                        // With code 200 and null data the state is still updated, but neither
                        // onSuccess nor onError is called.
                        response.data?.let { onSuccess(it) }
                    } else {
                        setError(response.msg)
                        onError()
                    }
                }
        }
    }

    /**
     * Passing isLoading = false, for example during a refresh or when loading more pages, fetches
     * without showing the shared spinner. The error is still cleared either way.
     */
    fun getServerList(
        goodName: String,
        limit: Int,
        page: Int,
        isLoading: Boolean = true
    ) {
        viewModelScope.launch {
            apiRepository.getServerList(goodName, limit, page)
                .onStart { 
                    if (isLoading) {
                        setLoading(true)
                    }
                    setError(null)
                }
                .catch { e ->
                    setError(e.message ?: "网络请求失败")
                }
                .onCompletion {
                    // Uses the same guard as onStart, so a silent request never clears a spinner
                    // it did not set.
                    if (isLoading) {
                        setLoading(false)
                    }
                }
                .collect { response ->
                    if (response.code == 200) {
                        _getServerListState.value = response
                    } else {
                        setError(response.msg)
                    }
                }
        }
    }

    /**
     * Keeps no state for the result, so success is reported only through onSuccess.
     */
    fun updateServerRemark(id: String, remark: String, onSuccess: () -> Unit, onError: () -> Unit) {
        viewModelScope.launch {
            apiRepository.updateServerRemark(id, remark)
                .onStart { 
                    setLoading(true)
                    setError(null)
                }
                .catch { e ->
                    setError(e.message ?: "网络请求失败")
                    onError()
                }
                .onCompletion {
                    setLoading(false)
                }
                .collect { response ->
                    if (response.code == 200) {
                        onSuccess()
                    } else {
                        setError(response.msg)
                        onError()
                    }
                }
        }
    }

}
