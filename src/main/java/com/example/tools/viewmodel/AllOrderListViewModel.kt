/*
 * Fetches a category list and a goods list through ApiRepository and exposes each one's latest
 * successful response as a read-only StateFlow, which starts as null. Both fetches share the
 * loading and error state from BaseViewModel. A non-200 response or a thrown exception sets an
 * error and leaves the previous list value in place.
 */
package com.example.tools.viewmodel

import com.example.tools.base.BaseViewModel
import com.example.tools.dto.CategoryListResponse
import com.example.tools.dto.GoodsListResponse
import com.example.tools.network.ApiRepository
import com.example.tools.network.ApiResponse
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class AllOrderListViewModel : BaseViewModel() {

    private val apiRepository = ApiRepository()

    // 所有订单列表状态
    private val _goodsListState = MutableStateFlow<ApiResponse<GoodsListResponse>?>(null)
    val goodsListState: StateFlow<ApiResponse<GoodsListResponse>?> = _goodsListState

    private val _categoryListState = MutableStateFlow<ApiResponse<CategoryListResponse>?>(null)
    val categoryListState: StateFlow<ApiResponse<CategoryListResponse>?> = _categoryListState

    /**
     * Suspends until the repository flow finishes, so callers must run it inside a coroutine.
     */
    suspend fun getCategoryList() {
        apiRepository.getCategoryList()
            .onStart {
                setLoading(true)
                setError(null)
            }
            .onCompletion {
                // onCompletion sits before catch, so it also runs when the upstream throws, and
                // loading is cleared on failure too.
                setLoading(false)
            }
            .catch { e ->
                setError(e.message ?: "网络请求失败")
            }
            .collect { response ->
                if (response.code == 200) {
                    // Only code 200 replaces the state. Any other code reports its msg instead.
                    _categoryListState.value = response
                } else {
                    setError(response.msg)
                }
            }
    }

    suspend fun getGoodsList(page: Int, size: Int, keyword: String = "") {
        apiRepository.getGoodsList(page, size, keyword)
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
                    // On success the whole response replaces the earlier page.
                    _goodsListState.value = response
                } else {
                    setError(response.msg)
                }
            }
    }
}
