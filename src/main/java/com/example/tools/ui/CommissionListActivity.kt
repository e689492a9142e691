/*
 * Shows a paged list of commission records and a total amount inside a pull-to-refresh layout. The
 * first load, a pull-down or a RefreshEvent from the event bus restarts at page 1. A pull-up moves
 * to the next page unless a load is running or the last page was reached. One collector on the
 * view model's state handles every reply: it replaces or appends rows, updates the total,
 * recomputes isLastPage and closes both indicators. currentPage, isLoading and isLastPage are
 * shared between the request side and that collector.
 */
package com.example.tools.ui

import android.content.Intent
import android.view.LayoutInflater
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.tools.base.BaseActivity
import com.example.tools.util.EventBus
import com.example.tools.viewmodel.CommissionListViewModel
import kotlinx.coroutines.launch
import unnamed.CommissionAdapter
import unnamed.CommissionListBinding
import unnamed.LayoutIds
import unnamed.RefreshEvent
import unnamed.showToast

class CommissionListActivity : BaseActivity<CommissionListViewModel, CommissionListBinding>() {
    override fun getViewModelClass(): Class<CommissionListViewModel> = CommissionListViewModel::class.java

    private lateinit var commissionAdapter: CommissionAdapter

    // 分页相关变量
    private var currentPage = 1
    /**
     * Sent as the limit of each request, so a full page holds 20 rows.
     */
    private var pageSize = 20
    private var isLoading = false
    private var isLastPage = false
    /**
     * Holds the money text from the last successful reply as received, or "0.00" when the reply
     * has none.
     */
    var totalCommission = "0.00"

    override fun getLayoutId(): Int = LayoutIds.activity_commission_list

    private fun getCommissionList(){
        viewModel.getCommission(
            limit = pageSize.toString(),
            page = currentPage.toString()
        )
    }

    private fun loadMoreCommissionList() {
        // While a request is running or the last page is known, the load-more gesture ends without
        // a server call.
        if (isLoading || isLastPage) {
            binding.refreshLayout.finishLoadMore()
            return
        }
        isLoading = true
        // The page number is raised before the request, so the collector treats the new page as
        // current when its reply arrives.
        currentPage++
        getCommissionList()
    }

    /**
     * Clears the paging flags so the next load-more asks for page 2 again.
     */
    private fun refreshCommissionList() {
        currentPage = 1
        isLoading = false
        isLastPage = false
        getCommissionList()
    }

    override fun initData() {
        // 监听佣金列表数据
        lifecycleScope.launch {
            viewModel.getCommissionState.collect { data ->
                data?.let { response ->
                    if (response.code == 200) {
                        // A reply for a page other than the one last requested is dropped.
                        if ((response.data?.commission_list?.current_page ?: currentPage) != currentPage) return@let
                        binding.totalMoney.text = "￥"+(response.data?.money ?: "0.00")
                        // 存储后台返回的佣金金额
                        totalCommission = response.data?.money ?: "0.00"
                        // 获取佣金列表数据
                        val commissionData = response.data?.commission_list?.data

                        // isLastPage is recomputed only when rows arrive. A missing current_page
                        // or last_page counts as 0, so a reply lacking both counts as the last
                        // page, and so does current 3 of last 3.
                        if (!commissionData.isNullOrEmpty()) {
                            // 更新数据
                            if (currentPage == 1) {
                                commissionAdapter.setList(commissionData)
                            } else {
                                // New rows go straight into the adapter's own list, and the
                                // inserted range starts at the old size. For example, 20 existing
                                // rows plus 20 new ones give start 20 and count 20.
                                val currentList = commissionAdapter.data
                                currentList.addAll(commissionData)
                                commissionAdapter.notifyItemRangeInserted(
                                    currentList.size - commissionData.size,
                                    commissionData.size
                                )
                            }
                            // 判断是否是最后一页
                            isLastPage = (response.data?.commission_list?.current_page ?: 0) >= (response.data?.commission_list?.last_page ?: 0)
                        } else {
                            // An empty reply changes the list only on page 1. An empty later page
                            // leaves the rows and isLastPage as they were.
                            if(currentPage==1) {
                                commissionAdapter.setList(emptyList())
                                // 添加设置空视图的代码
                                val emptyView = LayoutInflater.from(this@CommissionListActivity).inflate(LayoutIds.empty_state, null)
                                commissionAdapter.setEmptyView(emptyView)
                                showToast("暂无佣金记录")
                            }
                        }
                    } else {
                        showToast("获取佣金记录失败: ${response.msg}")
                    }
                    // 无论成功失败都要关闭刷新和加载状态
                    binding.refreshLayout.finishRefresh()
                    // The no-more-data footer is shown only after paging past page 1, so a result
                    // that fits on one page keeps the plain load-more state.
                    if (isLastPage && currentPage>1) {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    } else {
                        binding.refreshLayout.finishLoadMore()
                    }
                    // Reset after every reply that is not dropped, whether it succeeded or failed,
                    // so the next load-more can go through.
                    isLoading = false
                }
            }
        }

        // 首次加载数据
        getCommissionList()

        // 监听刷新事件
        lifecycleScope.launch {
            // Any RefreshEvent restarts the list from page 1; other event types are ignored.
            EventBus.events.collect { event ->
                when (event) {
                    is RefreshEvent -> {
                        // 刷新佣金列表
                        refreshCommissionList()
                    }
                }
            }
        }
    }

    override fun initView() {
        // 返回按钮点击事件
        binding.back.setOnClickListener {
            finish()
        }

        // 提现按钮点击事件
        binding.withdraw.setOnClickListener {
            startActivity(Intent(this, WithdrawActivity::class.java))
        }

        // 初始化适配器
        commissionAdapter = CommissionAdapter(LayoutIds.item_commission)
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@CommissionListActivity)
            adapter = commissionAdapter
        }

        // 配置刷新和加载更多
        binding.refreshLayout.apply {
            // 开启下拉刷新
            setEnableRefresh(true)
            // 开启加载更多
            setEnableLoadMore(true)

            // 下拉刷新监听
            setOnRefreshListener {
                refreshCommissionList()
                // The indicator closes as soon as the request is sent, and the collector calls
                // finishRefresh again when the reply arrives.
                it.finishRefresh()
            }

            // 上拉加载监听
            setOnLoadMoreListener {
                loadMoreCommissionList()
                // This indicator also closes at once, and the collector closes it again later,
                // possibly with the no-more-data state.
                it.finishLoadMore()
            }
        }
    }
}
