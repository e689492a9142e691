/*
 * Shows orders in a swipeable pager with one tab per category. initData puts the local all entry
 * first, then asks the view model for categories. On a 200 reply it appends them and rebuilds
 * every page through setupTabs; any other code shows a toast with the message. Selecting a page
 * resets that page's fragment to page 1 and asks it to load the matching category.
 */
package com.example.tools.ui

import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.example.tools.base.BaseActivity
import com.example.tools.dto.CategoryItem
import com.example.tools.ui.fragment.OrderListFragment
import com.example.tools.viewmodel.AllOrderListViewModel
import com.google.android.material.tabs.TabLayoutMediator
import kotlinx.coroutines.launch
import unnamed.LayoutIds
import unnamed.OrderPagerAdapter
import unnamed.TabPagerViewHolder
import unnamed.showToast

class AllOrderListActivity : BaseActivity<AllOrderListViewModel, TabPagerViewHolder>() {
    /**
     * This list drives pages and tabs alike: index i is page i, tab i and fragment i. Every lookup
     * by position depends on setupTabs rebuilding from this list in order.
     */
    private val categoryList = mutableListOf<CategoryItem>()
    override fun getViewModelClass(): Class<AllOrderListViewModel> = AllOrderListViewModel::class.java
    private lateinit var adapter: OrderPagerAdapter

    override fun getLayoutId(): Int = LayoutIds.activity_all_order_list

    override fun initData() {
        // 添加全部分类
        categoryList.add(CategoryItem ( "", "全部"))
        lifecycleScope.launch {
            viewModel.getCategoryList()
            // Each 200 emission with non-null nested data appends its items and rebuilds all
            // pages; null emissions are skipped.
            viewModel.categoryListState.collect { result ->
                result?.let {
                    when (it.code) {
                        200 -> {
                            // 添加分类到列表
                            it.data?.data?.let { category ->
                                categoryList.addAll(category)
                                // 在数据加载完成后设置标签
                                setupTabs()
                            }
                        }
                        else -> {
                            showToast("获取分类列表失败：${it.msg}")
                        }
                    }
                }
            }
        }
    }

    override fun initView() {
        // 返回按钮事件
        binding.icon.setOnClickListener {
            finish()
        }

        // 初始化adapter
        adapter = OrderPagerAdapter(this)
        binding.pager.adapter = adapter

        // 添加页面切换监听
        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // 主动加载选中页面数据
                val categoryId = categoryList[position].id
                // The fragment lookup and load are posted to the pager's message queue, so they
                // run after this callback returns, not inside it.
                binding.pager.post {
                    // This cast throws if the entry is not an OrderListFragment; setupTabs only
                    // ever adds that type.
                    val fragment = adapter.fragments[position] as OrderListFragment
                    fragment.currentPage = 1 // 重置页码
                    fragment.loadData(categoryId, true) // 加载对应分类数据
                }
            }
        })
    }

    private fun setupTabs() {
        // 创建或更新页面
        adapter.fragments.clear()
        adapter.titles.clear()

        categoryList.forEach { category ->
            val fragment = OrderListFragment()
            adapter.fragments.add(fragment)
            adapter.titles.add(category.name)
        }
        adapter.notifyDataSetChanged()

        // 使用TabLayoutMediator关联TabLayout和ViewPager2
        TabLayoutMediator(binding.tabs, binding.pager) { tab, position ->
            tab.text = categoryList[position].name
        }.attach()

        // 调整Tab之间的间距
        binding.tabs.post {
            for (i in 0 until binding.tabs.tabCount) {
                // The tab layout's first child is taken as the strip holding the tab views, which
                // i indexes in tab order. Posting waits until those views exist.
                val tabView = (binding.tabs.getChildAt(0) as ViewGroup).getChildAt(i)
                val params = tabView.layoutParams as ViewGroup.MarginLayoutParams
                // setMargins takes pixels, so the gap is 16 px on each side, not scaled by
                // density.
                params.setMargins(16, 0, 16, 0) // 设置左右间距
                tabView.layoutParams = params
            }
        }

        // 预加载全部分类
        if (categoryList.isNotEmpty()) {
            binding.pager.currentItem = 0 // 确保首次加载全部分类
        }
    }
}
