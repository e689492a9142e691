/*
 * Shows a paged list of withdrawal records in a RecyclerView inside a refresh layout.
 * Pull-to-refresh and load-more set the page fields and ask the view model for a page. One
 * collector, started in initData, applies every reply: it replaces the list on page 1 and appends
 * otherwise. currentPage, isLoading and isLastPage are shared between the gesture listeners and
 * that collector, and initData launches the collector before it sends the first request.
 */
package com.example.tools.ui

import android.view.LayoutInflater
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.tools.base.BaseActivity
import com.example.tools.viewmodel.WithdrawRecordViewModel
import kotlinx.coroutines.launch
import unnamed.ActivityWithdrawRecordBinding
import unnamed.LayoutIds
import unnamed.WithdrawRecordAdapter
import unnamed.showToast

class WithdrawRecordActivity : BaseActivity<WithdrawRecordViewModel, ActivityWithdrawRecordBinding>() {

    /**
     * Created in initView, and the collector in initData writes to it, so it must be set before
     * any reply is handled.
     */
    private lateinit var withdrawAdapter: WithdrawRecordAdapter
    /**
     * The page the next reply is expected to carry; it starts at 1, refresh resets it and
     * load-more raises it.
     */
    private var currentPage = 1
    private var pageSize = 20
    /**
     * Set when a load-more request goes out and cleared once its reply is handled, so a second
     * load-more cannot skip a page while one is pending.
     */
    private var isLoading = false
    /**
     * Becomes true once a reply's current_page reaches its last_page, and blocks load-more until a
     * refresh clears it.
     */
    private var isLastPage = false

    override fun getLayoutId(): Int = LayoutIds.activity_withdraw_record

    override fun initView() {
        // 返回按钮
        binding.btnBack.setOnClickListener { finish() }

        // 初始化适配器
        withdrawAdapter = WithdrawRecordAdapter(LayoutIds.item_withdraw_record)
        binding.rvList.layoutManager = LinearLayoutManager(this)
        binding.rvList.adapter = withdrawAdapter

        // 设置SmartRefreshLayout
        binding.refreshLayout.setEnableRefresh(true)
        binding.refreshLayout.setEnableLoadMore(true)
        binding.refreshLayout.setOnRefreshListener {
            refreshWithdrawList()
            it.finishRefresh()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            loadMoreWithdrawList()
            it.finishLoadMore()
        }
    }

    override fun getViewModelClass(): Class<WithdrawRecordViewModel> = WithdrawRecordViewModel::class.java

    override fun initData() {
        // 观察提现记录数据
        lifecycleScope.launch {
            viewModel.getWithdrawRecordState.collect { response ->
                response?.let {
                    // A reply for a page other than the one last requested is dropped; 0 means
                    // the reply names no page.
                    val responsePage = it.data?.current_page ?: 0
                    if (responsePage != 0 && responsePage != currentPage) return@let
                    if (it.code == 200) {
                        val withdrawData = it.data?.data
                        if (!withdrawData.isNullOrEmpty()) {
                            // Page 1 replaces the whole list, so a refresh drops earlier pages;
                            // later pages append and notify only the new range, e.g. 20 old rows
                            // plus 20 new gives notifyItemRangeInserted(20, 20).
                            if (currentPage == 1) {
                                withdrawAdapter.setList(withdrawData)
                            } else {
                                val oldSize = withdrawAdapter.data.size
                                withdrawAdapter.data.addAll(withdrawData)
                                withdrawAdapter.notifyItemRangeInserted(oldSize, withdrawData.size)
                            }
                            // Example: current_page 3 with last_page 3 gives true; a reply lacking
                            // both values also gives true, since 0 >= 0.
                            isLastPage = (it.data?.current_page ?: 0) >= (it.data?.last_page ?: 0)
                        } else {
                            // An empty page after the first keeps the rows already shown and
                            // leaves isLastPage as it was.
                            if (currentPage == 1) {
                                withdrawAdapter.setList(emptyList())
                                withdrawAdapter.setEmptyView(LayoutInflater.from(this@WithdrawRecordActivity).inflate(LayoutIds.empty_state, null))
                                showToast("暂无提现记录")
                            }
                        }
                    } else {
                        showToast("获取提现记录失败: ${it.msg}")
                    }
                    // 结束刷新
                    binding.refreshLayout.finishRefresh()
                    // Page 1 always gets a normal footer close, so the no-more-data footer only
                    // appears after a load-more.
                    if (!isLastPage || currentPage == 1) {
                        binding.refreshLayout.finishLoadMore()
                    } else {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    }
                    isLoading = false
                }
            }
        }

        // 加载提现记录
        getWithdrawList()
    }

    /**
     * Sends pageSize first and the page number second, both as strings.
     */
    private fun getWithdrawList() {
        viewModel.getWithdrawRecord(pageSize.toString(), currentPage.toString())
    }

    private fun refreshWithdrawList() {
        // Resetting before the request lets the stale-page check in the collector accept the
        // page-1 reply.
        currentPage = 1
        isLoading = false
        isLastPage = false
        getWithdrawList()
    }

    private fun loadMoreWithdrawList() {
        // The else branch still closes the footer, so the spinner stops when no request is sent.
        if (!isLoading && !isLastPage) {
            isLoading = true
            currentPage++
            getWithdrawList()
        } else {
            binding.refreshLayout.finishLoadMore()
        }
    }

}
