/*
 * Shows a paged list of purchase orders fetched through ShoppingViewModel, with page 1 replacing
 * the adapter's contents and later pages appended to it. initView wires the listeners, and
 * initData starts collecting getOrderListState before it sends the first request. currentPage,
 * isLoading and isLastPage are shared between the request helpers and that collector. A request
 * bumps or resets the page first, and each handled reply ends the animations and clears isLoading.
 */
package com.example.tools.ui

import android.view.LayoutInflater
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.tools.R
import com.example.tools.base.BaseActivity
import com.example.tools.dto.OrderItem
import com.example.tools.viewmodel.ShoppingViewModel
import kotlinx.coroutines.launch
import unnamed.ActivityShoppingBinding
import unnamed.OrderAdapter
import unnamed.showToast

class ShoppingActivity : BaseActivity<ShoppingViewModel, ActivityShoppingBinding>() {

    /**
     * The page most recently requested; the collector compares each reply's page against it.
     */
    private var currentPage = 1
    private var pageSize = 20
    private var isLoading = false
    private var isLastPage = false

    private lateinit var orderAdapter: OrderAdapter

    override fun getLayoutId(): Int = R.layout.activity_shopping

    override fun getViewModelClass(): Class<ShoppingViewModel> = ShoppingViewModel::class.java

    override fun initView() {

        binding.q.setOnClickListener {
            finish()
        }

        orderAdapter = OrderAdapter(R.layout.item_order)


        binding.s.let { quotationQueryRereportRv ->
            quotationQueryRereportRv.layoutManager = LinearLayoutManager(this@ShoppingActivity)
            quotationQueryRereportRv.adapter = orderAdapter
        }


        binding.t.setOnLoadMoreListener {
            loadMoreOrderList()
        }

        binding.t.setOnRefreshListener {
            refreshOrderList()
        }

        binding.t.setEnableLoadMore(true)
        binding.t.setEnableRefresh(true)

    }

    override fun initData() {

        lifecycleScope.launch {
            // Null states are skipped entirely, so they neither end the animations nor clear
            // isLoading.
            viewModel.getOrderListState.collect { state ->

                if (state != null) {
                    // A reply for a page other than the one last requested is dropped; 0 means
                    // the reply names no page.
                    val responsePage = state.data?.current_page ?: 0
                    // Example: after a refresh resets currentPage to 1, a late reply for page 3
                    // has responsePage 3 and is ignored.
                    if (responsePage != 0 && responsePage != currentPage) return@collect
                    if (state.code == 200){
                        val orderData = state.data?.data
                        if (!orderData.isNullOrEmpty()) {
                            if (currentPage == 1) {
                                // 第一页，替换数据
                                orderAdapter.setList(orderData)
                            } else {
                                // 后续页，追加数据
                                val currentList = orderAdapter.data as MutableList<OrderItem>
                                currentList.addAll(orderData)
                                // The start index is the list size after appending minus the
                                // number added: 20 existing plus 20 new gives position 20 and
                                // count 20.
                                orderAdapter.notifyItemRangeInserted(currentList.size - orderData.size, orderData.size)
                            }
                            // Page 2 of 5 leaves this false and page 5 of 5 sets it true; if both
                            // fields are missing, 0 >= 0 also sets it true. It is only updated
                            // when the page has data.
                            isLastPage = (state.data?.current_page ?: 0) >= (state.data?.last_page ?: 0)
                        }else {
                            // 数据为空
                            if (currentPage == 1) {
                                // 第一页，数据为空，显示空状态
                                orderAdapter.setList(emptyList())
                                val emptyView = LayoutInflater.from(this@ShoppingActivity)
                                    .inflate(R.layout.empty_state, null)
                                orderAdapter.setEmptyView(emptyView)
                                showToast("暂无购买记录")
                            }
                        }
                    }else {
                        // A failed reply leaves the list and isLastPage unchanged, but the steps
                        // below still end the animations and clear isLoading.
                        showToast("获取购买记录失败: ${state.msg}")
                    }

                    // 结束下拉刷新和上拉加载动画
                    binding.t.finishRefresh()

                    // 检查是否是最后一页
                    if (isLastPage && currentPage > 1) {
                        // Reached only when the last page arrived through load-more; a one-page
                        // result stays on page 1 and takes the plain finish branch.
                        binding.t.finishLoadMoreWithNoMoreData()
                    } else {
                        binding.t.finishLoadMore()
                    }

                    isLoading = false
                }
            }
        }

        // 初始化加载
        getOrderList()
    }

    /**
     * 获取订单列表数据
     */
    private fun getOrderList() {
        // limit and page are sent as strings, for example limit "20" and page "2".
        viewModel.getOrderList(
            tradeNo = "",
            limit = pageSize.toString(),
            page = currentPage.toString()
        )
    }

    /**
     * 加载更多数据
     */
    private fun loadMoreOrderList() {
        if (!isLoading && !isLastPage) {
            isLoading = true
            // The page is incremented before the request, so the collector's page check expects
            // the new number.
            currentPage++
            getOrderList()
        } else {
            // 已经是最后一页或正在加载中，结束上拉加载
            binding.t.finishLoadMore()
        }
    }

    /**
     * 刷新数据
     */
    private fun refreshOrderList() {
        // Clearing isLoading here lets load-more work again even if an earlier reply was dropped
        // as stale.
        currentPage = 1
        isLoading = false
        isLastPage = false
        getOrderList()
    }


}
