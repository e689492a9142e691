/*
 * The home screen of a proxy client. It loads a paged list of purchased servers, lets the user
 * pick one, turns that server's share link into a profile, and starts or stops the core VPN
 * service. While connected it shows elapsed time and live upload and download speed. The
 * view-model flows are collected in initData, and the server-list collector is the hub: it
 * rebuilds nodeList, restores the selection, refreshes the header and, when flag is 1, starts the
 * service. The chosen node is stored as JSON under "SELECTED_NODE". A main-looper handler drives
 * the repeating time and speed updates and the delayed dialog and start steps, and onDestroy
 * removes its callbacks.
 */
package com.example.tools.ui

import android.Manifest
import android.animation.ValueAnimator
import android.app.Dialog
import android.content.Intent
import android.net.TrafficStats
import android.net.VpnService
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.example.tools.R
import com.example.tools.base.BaseActivity
import com.example.tools.dto.ProfileItem
import com.example.tools.dto.Server
import com.example.tools.util.DialogUtil
import com.example.tools.util.EventBus
import com.example.tools.util.JsonUtil
import com.example.tools.util.MessageUtil
import com.example.tools.util.Utils
import com.example.tools.viewmodel.HomeViewModel
import com.google.gson.Gson
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.yanzhenjie.recyclerview.SwipeRecyclerView

import java.lang.ref.WeakReference
import java.net.URI
import java.net.URISyntaxException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import unnamed.AbstractMoneyBinding
import unnamed.ConfigType
import unnamed.DelayTestCallback
import unnamed.DelayTester
import unnamed.FaceVerifyEvent
import unnamed.ProfileStore
import unnamed.ServerAdapter
import unnamed.CoreServiceManager
import unnamed.ShadowsocksUrlParser
import unnamed.Strings
import unnamed.TrojanUrlParser
import unnamed.UpdateEvent
import unnamed.UrlQueryUtils
import unnamed.VlessUrlParser
import unnamed.VmessUrlParser
import unnamed.showToast
import unnamed.textString

/**
 * Screen state lives in mutable fields that many callbacks read and write. The paging fields, flag
 * and isServiceRunning decide what each server-list reply does.
 */
class HomeActivity : BaseActivity<HomeViewModel, AbstractMoneyBinding>() {

    override fun getViewModelClass() = HomeViewModel::class.java

    /**
     * Shared backing list: the server dialog hands it to the adapter with setNewInstance, so items
     * appended here appear in the list once the adapter is notified.
     */
    private val nodeList = mutableListOf<Server>()
    /**
     * The node the header shows and startService connects to. After a list reload it can still be
     * the earlier object, matched to the fresh items only by id.
     */
    internal var selectedNode: Server? = null
    /**
     * 0 means no active connection, and updateConnectionTime leaves the clock untouched while it
     * is 0.
     */
    internal var startTime: Long = 0L // 毫秒时间戳
    private lateinit var timeTextView: TextView // 显示时间的 TextView
    /**
     * Traffic counter totals and the time of the last speed sample. updateSpeed turns the
     * differences since these values into bytes per second and then moves them forward.
     */
    internal var lastUpBytes = 0L
    internal var lastDownBytes = 0L
    internal var lastQueryTime = 0L
    internal lateinit var upSpeedTextView: TextView
    internal lateinit var downSpeedTextView: TextView
    internal lateinit var upUnitTextView: TextView
    internal lateinit var downUnitTextView: TextView
    /**
     * Set to true only in the delayed start step of startService and back to false in stopService.
     * The timer loops, the video button, the connect button and node switching all branch on it.
     */
    internal var isServiceRunning = false
    private val adapter: ServerAdapter by lazy {
        ServerAdapter(R.layout.item_server)
    }
    /**
     * Runnables posted here run on the main looper, so they may touch views.
     */
    private val handler = MyHandler(WeakReference(this))
    var serverDialog: Dialog? = null
    var smartRefreshLayout: SmartRefreshLayout? = null
    /**
     * Paging state. currentPage is the page last requested, isLoading blocks a second load-more
     * while one is pending, and isLastPage stops further loads.
     */
    internal var currentPage = 1
    private var pageSize = 20
    internal var isLoading = false
    internal var isLastPage = false
    /**
     * 1 marks a pending connect request. The next accepted non-empty first page keeps the current
     * selection, calls startService and then resets this to 0; an update event also resets it.
     */
    internal var flag = 0
    override fun getLayoutId(): Int {
        return R.layout.activity_home
    }

    /**
     * Holds the last non-empty remark typed into the remark dialog.
     */
    var remake1: String = ""

    /**
     * Shows a centred input dialog at 80% of screen width and sends a non-empty entry as the
     * remark of the given node. On success the first page is reloaded and the server dialog
     * closed. A null node or node id is sent as the text "null".
     */
    internal fun showRemarkDialog(node: Server?) {
        val dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_remark_input, null)
        val dialog = Dialog(this, R.style.DialogTheme)
        dialog.setContentView(dialogView)

        val editText = dialogView.findViewById<EditText>(R.id.remarkEditText)

        val cancelButton = dialogView.findViewById<TextView>(R.id.cancelButton)
        val confirmButton = dialogView.findViewById<TextView>(R.id.confirmButton)

        dialog.window?.apply {
            setGravity(Gravity.CENTER)
            val width = (resources.displayMetrics.widthPixels * 0.8).toInt()
            setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
            setBackgroundDrawableResource(android.R.color.transparent)
            setDimAmount(0.5f)
        }

        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)

        cancelButton.setOnClickListener { dialog.dismiss() }
        confirmButton.setOnClickListener {
            val input = editText.textString()
            // Empty input sends nothing. Either way the dialog closes as soon as the request
            // starts, not when it answers.
            if (input.isNotEmpty()) {
                remake1 = input
                viewModel.updateServerRemark(
                    node?.id?.toString() ?: "null",
                    input, {
                        nodeList.clear()
                        getServerList(false)
                        serverDialog?.dismiss()
                        this@HomeActivity.showToast(
                            "添加备注成功"
                        )
                    },
                    { showToast("添加备注失败") },
                )
            }
            dialog.dismiss()
        }

        dialog.show()
    }


    /**
     * Starts over from page 1 and clears both paging guards, so a later-page reply that arrives
     * afterwards is dropped by the page check in the collector. isLoad is passed through to the
     * view model unchanged.
     */
    private fun getServerList(isLoad: Boolean = true) {
        currentPage = 1
        isLoading = false
        isLastPage = false
        lifecycleScope.launch {
            viewModel.getServerList("", pageSize, currentPage, isLoad)
        }
    }

    /**
     * Requests the next page unless a load is pending or the last page was reached; in those cases
     * it only stops the load-more spinner. isLoading is cleared when the collector accepts a
     * reply.
     */
    private fun loadMoreServerList() {
        if (!isLoading && !isLastPage) {
            isLoading = true
            currentPage++
            lifecycleScope.launch {
                viewModel.getServerList("", pageSize, currentPage)
            }
            return
        }
        smartRefreshLayout?.finishLoadMore()
    }

    private fun getProfile() {
        viewModel.getProfile()
    }

    /**
     * Starts one collector per state flow and per event type, each living as long as the
     * activity's lifecycle scope. The hyperlink type request is sent only after its collector is
     * running.
     */
    override fun initData() {
        lifecycleScope.launch {
            viewModel.getProfileState.collect {
                if (it != null) {
                    it.data?.let { dto ->
                        if (dto["unitname"] == null) {
                            dto["unitname"] = ""
                        }
                        if (dto["unittaxid"] == null) {
                            dto["unittaxid"] = ""
                        }
                        if (dto["license"] == null) {
                            dto["license"] = ""
                        }
                        if (dto["avatar"] == null) {
                            dto["avatar"] = ""
                        }
                        if (dto["gender"] == null) {
                            dto["gender"] = ""
                        }
                        // 存入 MMKV（推荐用 JsonUtil 序列化）
                        val json = JsonUtil.INSTANCE.toJson(dto)
                        if (json != null) {
                            ProfileStore.getSubscriptionStore().encode("pref_user_info", json)
                            Log.e("getProfile", "getProfile: $json")
                        }
                        // km_url is stored only when it is present and non-empty; otherwise the
                        // earlier stored value is kept.
                        val kmUrl = dto["km_url"]?.toString()
                        if (!kmUrl.isNullOrEmpty()){
                            ProfileStore.getSubscriptionStore().encode("km_url", kmUrl)
                        }
                    }
                }
            }
        }
        lifecycleScope.launch {
            viewModel.getServerListState.collect {
                if (it != null) {
                    val dto = it.data
                    // A reply for a page other than the one last requested is dropped; 0 means
                    // the reply names no page.
                    val responsePage = dto?.current_page ?: 0
                    if (responsePage != 0 && responsePage != currentPage) return@collect
                    // isLoading is cleared for every accepted reply, empty or not, so load-more
                    // can run again.
                    val paidList = dto?.data
                    isLoading = false
                    if (!paidList.isNullOrEmpty()) {
                        // The first page replaces the whole list; later pages are appended below
                        // it.
                        if (currentPage == 1) {
                            nodeList.clear()
                            nodeList.addAll(paidList)
                            // With no running connection and no pending connect, the first node is
                            // selected on every first-page load, replacing any earlier choice.
                            if (!isServiceRunning && flag == 0) {
                                for (item in nodeList) {
                                    item.selected = false
                                }
                                nodeList.get(0).selected = true
                                selectedNode = nodeList.get(0)
                                val nodeJson = Gson().toJson(selectedNode)
                                ProfileStore.getSubscriptionStore().encode("SELECTED_NODE", nodeJson)
                            }
                            // Marks the reloaded item whose id matches the selected node, shows
                            // its region, name, IP, remark and logo, and stores it again.
                            if (selectedNode != null) {
                                val selectedId = selectedNode
                                for (item in nodeList) {
                                    item.selected = selectedId != null && item.id == (selectedId.id)
                                }
                                binding.regionText.text = selectedNode?.good_region
                                binding.nameText.text = selectedNode?.good_name
                                binding.ipText.text = "IP:" + selectedNode?.ip
                                val remark = selectedNode?.remark
                                // The literal text "null" is treated like an empty remark and
                                // hides the label.
                                if (!remark.isNullOrEmpty()) {
                                    if (selectedNode?.remark != "null") {
                                        binding.remarkText.visibility = View.VISIBLE
                                        binding.remarkText.text = "备注:(" + selectedNode?.remark + ")"
                                    } else {
                                        binding.remarkText.visibility = View.GONE
                                    }
                                } else {
                                    binding.remarkText.visibility = View.GONE
                                }
                                binding.ipText.text = "IP:" + selectedNode?.ip
                                selectedNode?.good_logo_path?.let {
                                    if (it.isNotEmpty()) {
                                        Glide.with(this@HomeActivity)
                                            .load(selectedNode?.good_logo_path)
                                            .circleCrop()
                                            .into(binding.logoImage)
                                    }
                                }
                                selectedNode?.let { nodeJson ->
                                    val nodeJson1 = JsonUtil.INSTANCE.toJson(nodeJson)
                                    ProfileStore.getSubscriptionStore().encode("SELECTED_NODE", nodeJson1)
                                }

                            }
                            binding.serverLayout.visibility = View.VISIBLE
                            binding.emptyView.visibility = View.GONE
                            // Latency is measured again for the whole reloaded list.
                            startDelayTest()
                            // Reached only after a first page that has items, so a connect request
                            // uses the selection just restored.
                            if (flag == 1) {
                                startService()
                                flag = 0
                            }
                        } else {
                            // For example, with 20 items loaded and a new page of 20, rows 20 to
                            // 39 are reported as inserted.
                            val oldSize = nodeList.size
                            nodeList.addAll(paidList)
                            adapter.notifyItemRangeInserted(oldSize, paidList.size)
                        }
                        // dto cannot be null here because paidList came from it. With current_page
                        // 3 and last_page 3, no further pages are requested.
                        isLastPage = dto!!.current_page >= dto.last_page
                        if (currentPage > 1) {
                            if (isLastPage) {
                                smartRefreshLayout?.finishLoadMoreWithNoMoreData()
                            } else {
                                smartRefreshLayout?.finishLoadMore()
                            }
                        }
                        // Later pages were already inserted above, so only the first page resets
                        // the adapter's data.
                        if (currentPage == 1)
                            adapter.setList(nodeList)
                    } else {
                        // An empty first page shows the empty view and the purchase prompt. An
                        // empty later page only marks the end of the list.
                        if (currentPage == 1) {
                            binding.emptyView.visibility = View.VISIBLE
                            showNoServerDialog()
                        } else {
                            isLastPage = true
                            smartRefreshLayout?.finishLoadMoreWithNoMoreData()
                        }
                    }
                }
            }
        }
        // Each event type has its own collector on the same event stream. An update event drops
        // any pending connect and reloads page 1.
        lifecycleScope.launch {
            EventBus.events.collect { msg ->
                if (msg is UpdateEvent) {
                    flag = 0
                    getServerList()
                }
            }
        }
        // A face-verify event reloads the profile.
        lifecycleScope.launch {
            EventBus.events.collect { msg ->
                if (msg is FaceVerifyEvent) {
                    getProfile()
                }
            }
        }

        lifecycleScope.launch {
            viewModel.getHyperlinkTypeState.collect {
                if (it != null) {
                    // Only replies with code 200 change the video button: hyperlink_type "1" shows
                    // it, and any other value hides it.
                    if (it.code == 200) {
                        val isShow: String? = it.data?.hyperlink_type
                        binding.videoButton.visibility = if (isShow == "1") View.VISIBLE else View.GONE
                    }

                }
            }
        }
        viewModel.getHyperlinkType()
    }

    /**
     * The speed and time views must be assigned before startSpeedUpdate, because its loops and the
     * zero animation write to them.
     */
    override fun initView() {
        binding.connectButton.setConnected(false)
        binding.serverLayout.visibility = View.GONE
        downSpeedTextView = binding.downSpeedText
        upSpeedTextView = binding.upSpeedText
        downUnitTextView = binding.downUnitText
        upUnitTextView = binding.upUnitText
        upSpeedTextView.text = "0.00"
        upUnitTextView.text = "B/s"
        downSpeedTextView.text = "0.00"
        downUnitTextView.text = "B/s"
        timeTextView = binding.timeText
        requestPermissions()
        initListener()
        startSpeedUpdate()
        getProfile()
        getServerList()
    }

    private fun initListener() {
        binding.serverLayout.setOnClickListener {
            showServerListDialog()
        }
        // A running service is stopped. Otherwise an expired node (status 2) is refused; any other
        // press sets flag and reloads page 1, and that reply calls startService.
        binding.connectButton.setOnClickListener {
            if (isServiceRunning) {
                stopService()
                return@setOnClickListener
            }
            if (selectedNode != null && selectedNode?.status == 2) {
                showToast("服务已过期，请先续费")
                return@setOnClickListener
            }
            flag = 1
            getServerList(false)
        }
        binding.buyButton.setOnClickListener {
            startActivity(Intent(this, AllOrderListActivity::class.java))
        }
        binding.orderButton.setOnClickListener {
            startActivity(Intent(this, AllOrderListActivity::class.java))
        }
        binding.settingButton.setOnClickListener {
            startActivity(Intent(this, SettingActivity::class.java))
        }
        // The video list opens only while connected.
        binding.videoButton.setOnClickListener {
            if (!isServiceRunning) {
                showToast("请先连接服务")
                return@setOnClickListener
            }
            startActivity(Intent(this, VideoListActivity::class.java))
        }
    }

    /**
     * The foreground-service permission is requested from API 28 and the notification permission
     * from API 33, both under request code 1001. Below API 28 nothing is requested.
     */
    private fun requestPermissions() {
        val permissions = mutableListOf<String>()
        if (Build.VERSION.SDK_INT >= 28) {
            permissions.add(Manifest.permission.FOREGROUND_SERVICE)
        }
        if (Build.VERSION.SDK_INT >= 33) {
            permissions.add(Manifest.permission.POST_NOTIFICATIONS)
        }
        if (permissions.isNotEmpty()) {
            ActivityCompat.requestPermissions(this, permissions.toTypedArray(), 1001)
        }
    }

    /**
     * Non-cancelable prompt shown when the first page has no servers. Confirm opens the order
     * list; cancel just closes the prompt.
     */
    fun showNoServerDialog() {
        val dialog = Dialog(this, R.style.DialogTheme)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_login_expired)
        dialog.setCancelable(false)
        dialog.window?.apply {
            val width = (resources.displayMetrics.widthPixels * 0.8).toInt()
            setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
            this.setBackgroundDrawableResource(android.R.color.transparent)
            setDimAmount(0.5f)
        }
        dialog.findViewById<TextView>(R.id.tv_title).text = "提示"
        dialog.findViewById<TextView>(R.id.tv_message).text = "暂无可用产品，请先购买"
        dialog.findViewById<TextView>(R.id.btn_cancel).visibility = View.VISIBLE
        dialog.findViewById<TextView>(R.id.btn_cancel).text = "取消"
        dialog.findViewById<TextView>(R.id.btn_confirm).text = "去购买"
        dialog.findViewById<TextView>(R.id.btn_confirm).setOnClickListener {
            dialog.dismiss()
            startActivity(Intent(this, AllOrderListActivity::class.java))
        }
        dialog.findViewById<TextView>(R.id.btn_cancel).setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Builds a new bottom sheet, full width and half the screen height, each time it opens, and
     * hands nodeList to the shared adapter. The item and child click listeners are set again on
     * every open.
     */
    private fun showServerListDialog() {
        val inflater = LayoutInflater.from(this)
        val dialogView = inflater.inflate(R.layout.dialog_server_list, null)
        serverDialog = Dialog(this, R.style.DialogTheme)
        serverDialog?.setContentView(dialogView)

        smartRefreshLayout = dialogView.findViewById(R.id.smartRefreshLayout)
        val paidRecycler = dialogView.findViewById<SwipeRecyclerView>(R.id.paidRecyclerView)
        adapter.setNewInstance(nodeList)
        paidRecycler.adapter = adapter

        smartRefreshLayout?.setEnableRefresh(true)
        smartRefreshLayout?.setEnableLoadMore(true)
        smartRefreshLayout?.setOnLoadMoreListener {
            loadMoreServerList()
        }
        // Pull-to-refresh clears the list and reloads page 1. The refresh indicator closes at once
        // rather than when the reply arrives.
        smartRefreshLayout?.setOnRefreshListener {
            currentPage = 1
            nodeList.clear()
            getServerList(false)
            smartRefreshLayout?.finishRefresh()
        }
        serverDialog?.window?.apply {
            setGravity(Gravity.BOTTOM)
            setLayout(
                resources.displayMetrics.widthPixels,
                (resources.displayMetrics.heightPixels * 0.5).toInt(),
            )
            setBackgroundDrawable(ContextCompat.getDrawable(this@HomeActivity, R.drawable.bg_round_top_20))
            setWindowAnimations(R.style.DialogAnimation)
        }

        dialogView.findViewById<ImageView>(R.id.closeButton).setOnClickListener {
            serverDialog?.window?.setWindowAnimations(R.style.DialogAnimation)
            serverDialog?.dismiss()
        }
        serverDialog?.setCancelable(true)
        serverDialog?.setCanceledOnTouchOutside(true)

        serverDialog?.show()
        adapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // Expired nodes cannot be picked, and picking the current node does nothing.
                if (nodeList[position].status == 2) {
                    showToast("服务已过期，请先续费")
                    return
                }
                if (selectedNode == nodeList[position]) {
                    return
                }
                // Exactly one item ends up selected. The choice is stored, shown in the header and
                // the whole list is redrawn.
                for (tmp in nodeList) {
                    tmp.selected = false
                }
                nodeList[position].selected = true
                selectedNode = nodeList[position]
                selectedNode?.let { node ->
                    val nodeJson = JsonUtil.INSTANCE.toJson(node)
                    if (nodeJson != null) {
                        ProfileStore.getSubscriptionStore().encode("SELECTED_NODE", nodeJson)
                    }
                }
                binding.regionText.text = selectedNode?.good_region
                binding.nameText.text = selectedNode?.good_name
                binding.ipText.text = "IP:" + selectedNode?.ip
                val remark = selectedNode?.remark
                if (!remark.isNullOrEmpty()) {
                    if (selectedNode?.remark != "null") {
                        binding.remarkText.visibility = View.VISIBLE
                        binding.remarkText.text = "备注:(" + selectedNode?.remark + ")"
                    } else {
                        binding.remarkText.visibility = View.GONE
                    }
                } else {
                    binding.remarkText.visibility = View.GONE
                }
                val logoPath = selectedNode?.good_logo_path
                if (!logoPath.isNullOrEmpty()) {
                    Glide.with(this@HomeActivity)
                        .load(selectedNode?.good_logo_path)
                        .circleCrop()
                        .into(binding.logoImage)
                }
                this@HomeActivity.adapter.notifyDataSetChanged()
                // 切换节点时重新连接
                if (isServiceRunning) {
                    stopService()
                    startService()
                }
                // The dialog closes after 400 ms, so the new selection is visible briefly first.
                handler.postDelayed({ serverDialog?.dismiss() }, 400)
            }
        })
        adapter.addChildClickViewIds(R.id.beizhu)
        adapter.addChildClickViewIds(R.id.renew)
        adapter.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // Reads the row from the adapter's own data, which is nodeList itself after
                // setNewInstance.
                val list = adapter.data as MutableList<Server>
                if (view.id == R.id.beizhu) {
                    showRemarkDialog(list[position])
                } else if (view.id == R.id.renew) {
                    // Both renew paths use this row's server: good_id fetches the plans, and id is
                    // passed on to the next screen.
                    val server = list[position]
                    // With renew plans: pay in RenewRepayActivity; without: renew by activation code.
                    viewModel.getRenewList(server.good_id, { renewList ->
                        if (renewList.isNotEmpty()) {
                            startActivity(Intent(this@HomeActivity, RenewRepayActivity::class.java)
                                .putExtra("renewList", Gson().toJson(renewList)).putExtra("serverId", server.id))
                        } else {
                    // "2" and the server id are passed as they stand. The empty failure callback
                    // means a failed plan request shows nothing.
                    DialogUtil.showActivationCodeDialogWithAutoFill(
                        this@HomeActivity,
                        "2",
                        server.id.toString(),
                        lifecycleScope
                    )
                        }
                    }, {})
                }
                return
            }
        })
    }

    /**
     * Results come back by list position, and each tested node's row is redrawn. Errors appear as
     * a toast; completion does nothing.
     */
    private fun startDelayTest() {
        DelayTester.startTest(this, nodeList, lifecycleScope, object : DelayTestCallback {
            override fun onNodeTested(position: Int, delay: Long) {
                adapter.notifyItemChanged(position)
            }

            override fun onTestCompleted() {
            }

            override fun onTestError(error: String) {
                showToast("延迟测试出错: $error")
            }
        })
    }


    /**
     * Request code for the VPN consent screen, matched in onActivityResult.
     */
    private val REQUEST_VPN = 1002
    /**
     * VpnService.prepare returns an intent while the user has not yet allowed this app as a VPN.
     * The consent screen is then shown, and a RESULT_OK answer calls this method again. With
     * consent already given, nothing happens if the service is running; otherwise the link is
     * parsed and stored as a profile.
     */
    private fun startService() {
        if (selectedNode == null) {
            showToast("请先选择一个节点")
            return
        }
        // 请求VPN权限
        val intent = VpnService.prepare(this)
        if (intent != null) {
            // 需要VPN权限
            startActivityForResult(intent, REQUEST_VPN)
        } else {
            if (!isServiceRunning) {
                showLoading("启动服务中。。。")
                lifecycleScope.launch(Dispatchers.IO) {
                    // URL parsing runs on the IO dispatcher. The result is handed back to Main
                    // because the following steps touch views and the handler. A link that is not a
                    // valid URI counts as one that does not parse.
                    val profileItem = try {
                        parseUrl(selectedNode!!.url)
                    } catch (e: URISyntaxException) {
                        null
                    }
                    lifecycleScope.launch(Dispatchers.Main) {
                        if (profileItem != null) {
                            // Each start stores the profile under a fresh UUID, so every connect
                            // adds a new entry.
                            val guid = Utils.getUuid()
                            // 保存配置到MMKV
                            ProfileStore.addProfile(guid, profileItem)
                            ProfileStore.getSubscriptionStore().encode("SELECTED_SERVER", guid)
                            // Below API 33 notifications need no runtime permission. Otherwise `0`
                            // is `PackageManager.PERMISSION_GRANTED`. The result is passed to
                            // `CoreServiceManager` when the start runs.
                            val notificationPermissionGranted =
                                Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ||
                                        ContextCompat.checkSelfPermission(
                                            this@HomeActivity,
                                            Manifest.permission.POST_NOTIFICATIONS
                                        ) == 0

                            // One second later the stored profile is read back and checked before
                            // anything is marked as running. On failure only the loading view
                            // closes and a toast appears.
                            handler.postDelayed(
                                {
                                    val config = ProfileStore.getProfile(guid)
                                    if (config == null) {
                                        hideLoading()
                                        showToast("服务连接失败")
                                        return@postDelayed
                                    }
                                    // 自定义配置和策略组不校验服务器地址
                                    if (config.configType != ConfigType.CUSTOM && config.configType != ConfigType.POLICYGROUP) {
                                        if (!Utils.isValidUrl(config.server) &&
                                            !Utils.isPureIpAddress(config.server ?: "")
                                        ) {
                                            hideLoading()
                                            showToast("服务连接失败")
                                            return@postDelayed
                                        }
                                    }
                                    // Traffic baselines are taken just before the service starts,
                                    // so the first speed sample measures from this moment.
                                    isServiceRunning = true
                                    binding.connectButton.setConnected(true)
                                    startTime = System.currentTimeMillis()
                                    lastUpBytes = TrafficStats.getTotalTxBytes()
                                    lastDownBytes = TrafficStats.getTotalRxBytes()
                                    lastQueryTime = System.currentTimeMillis()
                                    ProfileStore.getSubscriptionStore().encode("SELECTED_SERVER", guid)
                                    CoreServiceManager.notificationEnabled = notificationPermissionGranted
                                    CoreServiceManager.startCoreService(this@HomeActivity)
                                    hideLoading()
                                },
                                1000,
                            )
                        } else {
                            hideLoading()
                            showToast("解析失败")
                        }
                    }
                }
            }
        }
    }

    /**
     * Picks a parser by the link's scheme prefix, compared case-sensitively. A link with another
     * prefix, a socks link without host or port, or a wireguard link without a query gives null.
     * URI syntax errors are thrown to the caller.
     */
    private fun parseUrl(url: String): ProfileItem? {
        if (url.startsWith("vless://")) {
            return VlessUrlParser.INSTANCE.parseUrl(url)
        }
        if (url.startsWith("vmess://")) {
            return VmessUrlParser.parse(url)
        }
        if (url.startsWith("trojan://")) {
            return TrojanUrlParser.parse(url)
        }
        if (url.startsWith("ss://")) {
            return ShadowsocksUrlParser.parse(url)
        }
        if (url.startsWith("http://")) {
            val item = ProfileItem.create(ConfigType.HTTP)
            val uri = URI(url)
            val userInfo = uri.userInfo
            if (userInfo != null) {
                val parts = userInfo.split(":", limit = 2)
                if (parts.size == 2) {
                    item.username = parts[0]
                    item.password = parts[1]
                }
            }
            item.server = uri.host
            item.serverPort = uri.port.toString()
            return item
        }
        if (url.startsWith("socks://")) {
            val item = ProfileItem.create(ConfigType.SOCKS)
            val uri = URI(Utils.fixIllegalUrl(url))
            // Without a non-empty host and a positive port, this branch ends and the method
            // returns null.
            if (Strings.hostOf(uri).isNotEmpty() && uri.port > 0) {
                val remarks = Utils.decodeURIComponent(uri.fragment ?: "")
                item.remarks = if (remarks.isNotEmpty()) remarks else "none"
                item.server = Strings.hostOf(uri)
                item.serverPort = uri.port.toString()
                if (!uri.userInfo.isNullOrEmpty()) {
                    // The user info is decoded first and then split at the first colon.
                    val parts = Utils.decode(uri.userInfo).split(":", limit = 2)
                    if (parts.size == 2) {
                        item.username = parts.first()
                        item.password = parts.last()
                    }
                }
                return item
            }
        } else if (url.startsWith("wireguard://")) {
            val item = ProfileItem.create(ConfigType.WIREGUARD)
            val uri = URI(Utils.fixIllegalUrl(url))
            // A wireguard link needs a query. Missing parameters get defaults, for example an MTU
            // of 1420 and reserved "0,0,0".
            if (!uri.rawQuery.isNullOrEmpty()) {
                val queryParam = UrlQueryUtils.queryParams(uri)
                val remarks = Utils.decodeURIComponent(uri.fragment ?: "")
                item.remarks = if (remarks.isNotEmpty()) remarks else "none"
                item.server = Strings.hostOf(uri)
                item.serverPort = uri.port.toString()
                item.secretKey = uri.userInfo ?: ""
                item.localAddress = queryParam["address"] ?: "172.16.0.2/32"
                item.publicKey = queryParam["publickey"] ?: ""
                item.preSharedKey = queryParam["presharedkey"]?.let { Strings.normalizeKey(it) }
                item.mtu = Utils.parseInt(queryParam["mtu"] ?: "1420")
                item.reserved = queryParam["reserved"] ?: "0,0,0"
                return item
            }
        } else if (url.startsWith("hysteria2://") || url.startsWith("hy2://")) {
            val allowInsecure = ProfileStore.getRuleStore().decodeBool("pref_allow_insecure", false)
            val item = ProfileItem.create(ConfigType.HYSTERIA2)
            val uri = URI(Utils.fixIllegalUrl(url))
            val remarks = Utils.decodeURIComponent(uri.fragment ?: "")
            item.remarks = if (remarks.isNotEmpty()) remarks else "none"
            item.server = Strings.hostOf(uri)
            item.serverPort = uri.port.toString()
            item.password = uri.userInfo
            item.security = "tls"
            item.network = "hysteria"
            if (!uri.rawQuery.isNullOrEmpty()) {
                val queryParam = UrlQueryUtils.queryParams(uri)
                UrlQueryUtils.applyQuery(item, queryParam, allowInsecure)
                item.security = queryParam["security"] ?: "tls"
                item.obfsPassword = queryParam["obfs-password"]
                item.portHopping = queryParam["mport"]
                // The hop interval is read only when a port-hopping range is given.
                if (unnamed.isNotEmpty(item.portHopping)) {
                    item.portHoppingInterval = queryParam["mportHopInt"]
                }
                item.pinnedCA256 = queryParam["pinSHA256"]
            }
            return item
        }
        return null
    }

    /**
     * Two runnables repost themselves on the handler: the clock every second and the speed every
     * 1.5 seconds, each updating only while the service runs. They keep looping until onDestroy
     * removes the handler's callbacks.
     */
    private fun startSpeedUpdate() {
        // 每隔1秒更新一次时间
        val timeUpdateRunnable = object : Runnable {
            override fun run() {
                if (isServiceRunning) {
                    updateConnectionTime()
                }
                handler.postDelayed(this, 1000) // 每1秒更新一次时间
            }
        }

        // 每隔1.5秒更新一次速度
        val speedUpdateRunnable = object : Runnable {
            override fun run() {
                if (isServiceRunning) {
                    updateSpeed()
                }
                handler.postDelayed(this, 1500) // 每1.5秒更新一次速度
            }
        }

        handler.postDelayed(timeUpdateRunnable, 0) // 立即开始时间更新
        handler.postDelayed(speedUpdateRunnable, 0) // 立即开始速度更新
    }


    /**
     * Sends message 4 to the service, then resets the button, counters and clock at once without
     * waiting for the service.
     */
    private fun stopService() {
        MessageUtil.sendMsg2Service(this, 4, "")
        isServiceRunning = false
        binding.connectButton.setConnected(false)
        // The figures and units currently shown, converted to bytes per second, start the
        // fade-to-zero animation. Text that does not parse as a number counts as 0.0.
        val currentUpSpeed = displayedBytesPerSec(upSpeedTextView, upUnitTextView)
        val currentDownSpeed = displayedBytesPerSec(downSpeedTextView, downUnitTextView)
        // These zeroed baselines are replaced by startService before the speed loop samples again.
        lastUpBytes = 0L
        lastDownBytes = 0L
        lastQueryTime = 0L
        startTime = 0L
        timeTextView.text = "00:00:00"
        // 执行速度归零动画
        animateSpeedToZero(currentUpSpeed, currentDownSpeed)
    }

    /**
     * Keeps only a weak reference to the activity and runs on the main looper. Incoming messages
     * are ignored; the handler is used for postDelayed.
     */
    class MyHandler(private val activityRef: WeakReference<HomeActivity>) :
        Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            val activity = activityRef.get() ?: return
        }
    }


    /**
     * Only the VPN consent result is handled. A denial leaves the service stopped and shows no
     * message.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            REQUEST_VPN -> {
                if (resultCode == RESULT_OK) {
                    // 权限已授予，继续连接
                    startService()
                }
            }
        }
    }

    /**
     * For example, 3,723,000 ms elapsed gives 1 h, 2 min and 3 s and shows "01:02:03". Hours above
     * 99 print with more digits.
     */
    private fun updateConnectionTime() {
        if (startTime > 0) {
            val elapsedTime =
                System.currentTimeMillis() - startTime // 计算已经连接的时间（毫秒）
            val hours = (elapsedTime / 3600000).toInt() // 1 小时 = 3600000 毫秒
            val minutes = (elapsedTime % 3600000 / 60000).toInt() // 1 分钟 = 60000 毫秒
            val seconds = (elapsedTime % 60000 / 1000).toInt() // 1 秒 = 1000 毫秒

            // 格式化时间为 HH:mm:ss
            val formattedTime = String.format("%02d:%02d:%02d", hours, minutes, seconds)

            // 更新 TextView 显示格式化后的时间
            timeTextView.text = formattedTime
        }
    }

    /**
     * Sampled on the IO dispatcher, and a sample less than a second after the last one is skipped.
     * TrafficStats totals count all device traffic, not only the tunnel.
     */
    private fun updateSpeed() {
        lifecycleScope.launch(Dispatchers.IO) {
            val currentTime = System.currentTimeMillis()
            val timeInterval = currentTime - lastQueryTime
            if (timeInterval < 1000) return@launch

            // 获取当前总流量（字节为单位）
            val emptyTX = TrafficStats.getTotalTxBytes()
            val emptyRX = TrafficStats.getTotalRxBytes()

            // 计算网速
            val echoTX = (emptyTX - lastUpBytes).toDouble() / (timeInterval / 1000.0)
            val totalRX = (emptyRX - lastDownBytes).toDouble() / (timeInterval / 1000.0)

            // 格式化网速数据
            val upSpeedFormatted = formatSpeed(echoTX.toLong())
            val downSpeedFormatted = formatSpeed(totalRX.toLong())

            // 更新UI
            lifecycleScope.launch(Dispatchers.Main) {
                // formatSpeed returns "<value> <unit>/s", so the first piece is the figure and the
                // second the unit.
                val upValue = upSpeedFormatted.split(" ", limit = 6)
                val downValue = downSpeedFormatted.split(" ", limit = 6)
                upSpeedTextView.text = upValue[0]
                upUnitTextView.text = upValue[1]
                downSpeedTextView.text = downValue[0]
                downUnitTextView.text = downValue[1]
            }

            // 更新流量记录
            lastUpBytes = emptyTX
            lastDownBytes = emptyRX
            lastQueryTime = currentTime
        }
    }

    /**
     * Animates from the captured speeds to zero over one second, scaling both by a factor that
     * runs from 1 to 0. It stops if the activity is finishing or destroyed. For example, 2,000 B/s
     * at factor 0.5 shows "0.98 KB/s".
     */
    private fun animateSpeedToZero(currentUpSpeed: Double, currentDownSpeed: Double) {
        if (isFinishing || isDestroyed) return
        val animator = ValueAnimator.ofFloat(1f, 0f) // 从 1 渐变到 0
        animator.duration = 1000 // 动画持续时间
        animator.addUpdateListener { animation ->
            if (isFinishing || isDestroyed) {
                animator.cancel()
                return@addUpdateListener
            }
            val progress = animation.animatedValue as Float
            val upSpeedFormatted =
                formatSpeed((currentUpSpeed * progress).toLong())
            val downSpeedFormatted =
                formatSpeed((currentDownSpeed * progress).toLong())
            val upValue = upSpeedFormatted.split(" ", limit = 6)
            val downValue = downSpeedFormatted.split(" ", limit = 6)
            // 确保 textView 实例有效
            if (::upSpeedTextView.isInitialized && ::upUnitTextView.isInitialized &&
                ::downSpeedTextView.isInitialized && ::downUnitTextView.isInitialized
            ) {
                upSpeedTextView.text = upValue[0]
                upUnitTextView.text = upValue[1]
                downSpeedTextView.text = downValue[0]
                downUnitTextView.text = downValue[1]
            }
        }
        animator.start()
    }


    /**
     * Inverse of formatSpeed: "1.46" with "MB/s" gives index 2, so 1.46 × 1024² ≈ 1,530,921 B/s.
     * An unknown unit gives index -1, raised to 0, so the figure counts as bytes.
     */
    private fun displayedBytesPerSec(valueView: TextView, unitView: TextView): Double {
        val units = arrayOf("B", "KB", "MB", "GB", "TB", "PB")
        val value = valueView.text.toString().toDoubleOrNull() ?: 0.0
        val index = units.indexOf(unitView.text.toString().removeSuffix("/s")).coerceAtLeast(0)
        return value * Math.pow(1024.0, index.toDouble())
    }

    /**
     * Divides by 1024 while the value is at least 1000 and a larger unit remains, so the figure
     * stays under four digits. For example, 1,536,000 B/s becomes 1500.0 KB and then 1.46 MB,
     * giving "1.46 MB/s"; 1,000 B/s already gives "0.98 KB/s".
     */
    private fun formatSpeed(bytesPerSec: Long): String {
        val units = arrayOf("B", "KB", "MB", "GB", "TB", "PB")
        var speed = bytesPerSec.toDouble()
        var index = 0

        while (speed >= 1000 && index < units.size - 1) {
            speed /= 1024.0
            index++
        }

        return String.format("%.2f %s/s", speed, units[index])
    }

    /**
     * Stops the timer loops and sends message 4 to the service, as stopService does. It then ends
     * latency testing: the job is cancelled, and each open test socket is closed and the list
     * cleared while holding DelayTester's lock.
     */
    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacksAndMessages(null)
        MessageUtil.sendMsg2Service(this, 4, "")
        // 停止延迟测试并关闭测试连接
        DelayTester.job?.cancel()
        DelayTester.job = null
        synchronized(DelayTester) {
            for (socket in DelayTester.sockets) {
                socket?.close()
            }
            DelayTester.sockets.clear()
        }
    }
}
