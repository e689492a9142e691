/*
 * Shows a category's goods in a paged list with refresh and load-more. Tapping an item opens an
 * activation-code dialog, and the purchase button opens the payment screen. Both gestures change
 * currentPage and call loadData, which cancels the previous job, requests the page and then
 * collects goodsListState in a new job. Each accepted emission either replaces the list (refresh)
 * or appends to it (load more), and updates the no-more-data footer. Every emission closes both
 * indicators. initData starts nothing, so the first page appears only after loadData is called
 * from outside or by a gesture.
 */
package com.example.tools.ui.fragment

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import com.example.tools.base.BaseFragment
import com.example.tools.dto.GoodsInfo
import com.example.tools.ui.RepayActivity
import com.example.tools.util.DialogUtil
import com.example.tools.viewmodel.AllOrderListViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.FragmentOrderListBinding
import unnamed.LayoutIds
import unnamed.OrderListAdapter
import unnamed.ViewIds

class OrderListFragment : BaseFragment<AllOrderListViewModel, FragmentOrderListBinding>() {

    // 延迟初始化Adapter
    private val adapter by lazy { OrderListAdapter(LayoutIds.item_all_order_list) }
    /**
     * Public so callers can set the page before calling loadData; load-more raises it before the
     * request, and a failed load-more lowers it again.
     */
    var currentPage = 1
    private val pageSize = 20
    /**
     * The last category passed to loadData; the refresh and load-more listeners reuse it.
     */
    var categoryId = ""
    /**
     * Holds the running collector so the next loadData can cancel it.
     */
    private var loadJob: Job? = null


    override fun getLayoutId(): Int = LayoutIds.fragment_order_list

    override fun getViewModelClass(): Class<AllOrderListViewModel> = AllOrderListViewModel::class.java

    override fun initView() {
        adapterSetting()
    }

    private fun adapterSetting() {
        binding.rvList.adapter = adapter
        
        // 设置item点击事件
        adapter.setOnItemClickListener { _, _, position ->
            val goods = adapter.data[position] as GoodsInfo
            // 显示弹窗
            val context = requireContext()
            DialogUtil.showActivationCodeDialogWithAutoFill(
                context,
                "1",
                goods.id.toString(),
                lifecycleScope
            )
        }

        // 购买：带商品信息进入支付页
        adapter.addChildClickViewIds(ViewIds.purchaseButton)
        adapter.setOnItemChildClickListener { _, _, position ->
            val goods = adapter.data[position] as GoodsInfo
            // The tapped GoodsInfo is passed as the goods_info extra for RepayActivity.
            startActivity(Intent(requireContext(), RepayActivity::class.java).putExtra("goods_info", goods))
        }

        adapter.setEmptyView(LayoutIds.empty_state)

        // 设置下拉刷新监听器
        binding.refreshLayout.setOnRefreshListener {
            currentPage = 1
            loadData(categoryId, true)
        }

        // 设置上拉加载更多监听器
        binding.refreshLayout.setOnLoadMoreListener {
            // The page is raised before loadData so that requestedPage captures the new value.
            currentPage++
            loadData(categoryId, false)
        }
    }

    override fun initData() {
    }


    /**
     * Each call replaces the previous collector on goodsListState, so only the latest request's
     * isRefresh applies.
     */
    fun loadData(categoryId: String, isRefresh: Boolean){
        // Cancelling first stops the old collector from also handling later states with an
        // outdated isRefresh.
        loadJob?.cancel()
        loadJob = lifecycleScope.launch {
            this@OrderListFragment.categoryId=categoryId
            // Captured so the rollback below fires only if no other gesture has changed the page
            // in the meantime.
            val requestedPage = currentPage
            // goodsListState changes only on a 200 reply, so an unchanged value means the request failed.
            val previous = viewModel.goodsListState.value
            viewModel.getGoodsList(currentPage, pageSize, categoryId)

            // The collector stays in this job after its first emission until the next loadData
            // cancels it or the lifecycle scope ends.
            viewModel.goodsListState.collect {
                it?.let { state ->
                    if ((isRefresh || state !== previous) && state.code == 200 && state.data != null) {
                        val goodsList = state.data!!.data ?: emptyList()
                        
                        if (isRefresh) {
                            // 刷新，替换数据
                            adapter.setList(goodsList)
                            binding.refreshLayout.setNoMoreData(false)
                        } else {
                            // 加载更多，追加数据
                            val oldSize = adapter.data.size
                            adapter.data.addAll(goodsList)
                            adapter.notifyItemRangeInserted(oldSize, goodsList.size)
                            // 原列表为空时整体刷新
                            if (adapter.data.size == goodsList.size) {
                                adapter.notifyDataSetChanged()
                            }
                        }

                        if (goodsList.isEmpty()) {
                            adapter.setEmptyView(LayoutIds.empty_state)
                        }

                        // 检查是否还有更多数据
                        if (state.data!!.current_page >= state.data!!.last_page) {
                            binding.refreshLayout.finishLoadMoreWithNoMoreData()
                        }
                    } else if (!isRefresh && currentPage == requestedPage) {
                        // 加载更多失败，回退页码
                        currentPage = requestedPage - 1
                    }

                    // Both indicators are closed on every emission, whichever gesture started the
                    // request.
                    binding.refreshLayout.finishRefresh()
                    binding.refreshLayout.finishLoadMore()
                }
            }
        }
    }
}
