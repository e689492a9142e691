/*
 * Shows a paged list of live links with pull-to-refresh and load-more, and opens a tapped link in
 * WebViewActivity. The refresh and load-more listeners set currentPage, isLoading and isLastPage,
 * then ask the view model for one page. initData collects the view model's list state and drops
 * replies for pages other than the current one. For accepted replies it replaces or appends items
 * and closes the refresh and load-more indicators. The collector is started before page 1 is
 * requested.
 */
package com.example.tools.ui

import android.content.Intent
import android.view.LayoutInflater
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.tools.base.BaseActivity
import com.example.tools.dto.HyperlinkItem
import com.example.tools.viewmodel.VideoListViewModel
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import kotlinx.coroutines.launch
import unnamed.HyperlinkItemProvider
import unnamed.LayoutIds
import unnamed.VideoListBinding
import unnamed.ViewIds
import unnamed.showToast

/**
 * 直播链接列表Activity
 */
class VideoListActivity : BaseActivity<VideoListViewModel, VideoListBinding>() {
    
    /**
     * Adapter built in initView; the click handler and the state collector both read its data
     * list.
     */
    private lateinit var videoAdapter: HyperlinkItemProvider
    /**
     * One-based page number sent with each request and compared against each reply's page number.
     */
    private var currentPage = 1
    private var pageSize = 20
    /**
     * Set by loadMoreVideoList and cleared when any reply is handled, so only one load-more
     * request is outstanding at a time.
     */
    private var isLoading = false
    private var isLastPage = false
    
    override fun getLayoutId(): Int = LayoutIds.activity_video_list
    
    override fun getViewModelClass(): Class<VideoListViewModel> = VideoListViewModel::class.java
    
    override fun initView() {
        binding.backButton.setOnClickListener {
            finish()
        }
        
        videoAdapter = HyperlinkItemProvider(LayoutIds.item_video)
        
        // 初始化RecyclerView
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = videoAdapter
        
        // 设置列表项点击事件
        videoAdapter.addChildClickViewIds(ViewIds.init)
        videoAdapter.setOnItemChildClickListener(OnItemChildClickListener { _, view, position ->
            if (view.id == ViewIds.init) {
                // Positions index straight into the adapter's data list, so the cast assumes every
                // row holds a HyperlinkItem.
                val item = videoAdapter.data[position] as HyperlinkItem
                if (!item.url.isNullOrEmpty()) {
                    val intent = android.content.Intent(this, WebViewActivity::class.java)
                    intent.putExtra("url", item.url)
                    // A null title falls back to a fixed label, so WebViewActivity always receives
                    // a title extra.
                    intent.putExtra("title", item.title ?: "直播")
                    startActivity(intent)
                } else {
                    showToast("链接地址无效")
                }
            }
        })
        
        // 设置SmartRefreshLayout
        binding.refreshLayout.setEnableRefresh(true)
        binding.refreshLayout.setEnableLoadMore(true)
        // A refresh resets paging and requests page 1, and the spinner is closed right away rather
        // than when the reply arrives.
        binding.refreshLayout.setOnRefreshListener {
            refreshVideoList()
            it.finishRefresh()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            loadMoreVideoList()
            it.finishLoadMore()
        }
    }
    
    override fun initData() {
        // 观察直播链接列表状态
        lifecycleScope.launch {
            viewModel.getHyperlinkListState.collect { response ->
                response?.let {
                    // A reply for a page other than the one last requested is dropped; 0 means
                    // the reply names no page.
                    val responsePage = it.data?.current_page ?: 0
                    // With currentPage 3, a reply for page 2 is ignored, while a reply that names
                    // no page is still handled.
                    if (responsePage != 0 && responsePage != currentPage) return@let
                    // Both 200 and 1 count as success codes.
                    if (it.code == 200 || it.code == 1) {
                        val videoList = it.data?.data
                        if (!videoList.isNullOrEmpty()) {
                            if (currentPage == 1) {
                                videoAdapter.setList(videoList)
                            } else {
                                // Later pages are appended in place; after appending 20 items to
                                // 20, the insert range starts at 40 − 20 = 20 with count 20.
                                videoAdapter.data.addAll(videoList)
                                videoAdapter.notifyItemRangeInserted(
                                    videoAdapter.data.size - videoList.size,
                                    videoList.size
                                )
                            }
                            
                            // 更新分页状态
                            val newCurrentPage = it.data?.current_page ?: 0
                            val newLastPage = it.data?.last_page ?: 0
                            // A reply for page 3 with last_page 3 marks the end. A missing
                            // last_page reads as 0, which also marks the end.
                            isLastPage = newCurrentPage >= newLastPage
                        } else {
                            // An empty reply for a later page leaves the list and isLastPage as
                            // they were.
                            if (currentPage == 1) {
                                videoAdapter.setList(emptyList())
                                val emptyView = LayoutInflater.from(this@VideoListActivity)
                                    .inflate(LayoutIds.empty_state, null)
                                videoAdapter.setEmptyView(emptyView)
                                showToast("暂无直播链接")
                            }
                        }
                    } else {
                        showToast("获取直播链接失败: ${it.msg}")
                    }
                    
                    binding.refreshLayout.finishRefresh()
                    // "No more data" is shown only after a page beyond the first, so a one-page
                    // list keeps load-more available.
                    if (isLastPage && currentPage > 1) {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    } else {
                        binding.refreshLayout.finishLoadMore()
                    }
                    isLoading = false
                }
            }
        }
        
        // 加载直播链接列表
        getVideoList()
    }
    
    /**
     * 获取直播链接列表
     */
    private fun getVideoList() {
        // Page and limit are passed to the view model as strings.
        viewModel.getHyperlinkList(limit = pageSize.toString(), page = currentPage.toString())
    }
    
    /**
     * 刷新视频列表
     */
    private fun refreshVideoList() {
        currentPage = 1
        isLoading = false
        isLastPage = false
        getVideoList()
    }
    
    /**
     * 加载更多视频列表
     */
    private fun loadMoreVideoList() {
        if (!isLoading && !isLastPage) {
            isLoading = true
            currentPage++
            getVideoList()
        } else {
            // The load-more indicator is closed even when no request is sent.
            binding.refreshLayout.finishLoadMore()
        }
    }
}
