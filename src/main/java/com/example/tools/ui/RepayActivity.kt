/*
 * Lets the user pick one price option for a goods item passed in through the intent, create an
 * order for it, and pay through a QR code or an in-app web page. initView reads the goods, and
 * initData preselects the first price. The pay button runs proceedToPayment, which asks the view
 * model for an order and opens the QR dialog once it has both a pay URL and an order number. The
 * save and browser buttons set queryStatus to 1, so onResume starts queryPayStatus, which polls
 * until the order is paid and then swaps the QR dialog for a result dialog. finish stops the
 * polling and posts an UpdateEvent.
 */
package com.example.tools.ui

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.tools.R
import com.example.tools.base.BaseActivity
import com.example.tools.dto.GoodsInfo
import com.example.tools.dto.PriceInfo
import com.example.tools.network.ApiRepository
import com.example.tools.util.ActivityManager
import com.example.tools.util.EventBus
import com.example.tools.viewmodel.RepayViewModel
import com.github.alexzhirkevich.customqrgenerator.QrData
import com.github.alexzhirkevich.customqrgenerator.vector.QrCodeDrawable
import com.github.alexzhirkevich.customqrgenerator.vector.QrVectorOptions
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ActivityRepayBinding
import unnamed.PriceCardAdapter
import unnamed.UpdateEvent
import unnamed.click
import unnamed.isNotEmpty
import unnamed.showToast

class RepayActivity : BaseActivity<RepayViewModel, ActivityRepayBinding>() {

    /**
     * Read from the "goods_info" extra; while it is null, proceedToPayment returns without doing
     * anything.
     */
    private var selectedGoods: GoodsInfo? = null
    /**
     * Set by initData and by list taps; a null value also makes proceedToPayment return early.
     */
    private var selectedPrice: PriceInfo? = null
    /**
     * Kept so the polling loop can dismiss the QR dialog once payment succeeds.
     */
    private var selectDialog: Dialog? = null

    // 回调控制变量
    private var queryStatus: Int = 0
    /**
     * Set only after an order returns a non-empty pay URL and order number; onResume polls only
     * while this is non-null.
     */
    private var currentOrderNo: String? = null
    /**
     * At most one polling loop runs, because queryPayStatus cancels this job before launching a
     * new one.
     */
    private var pollingJob: kotlinx.coroutines.Job? = null
    /**
     * Cancelled on each pay tap, so an earlier order request's collector stops handling
     * createOrderState.
     */
    private var createOrderJob: Job? = null

    private val priceAdapter: PriceCardAdapter by lazy {
        PriceCardAdapter(R.layout.item_price)
    }

    override fun getLayoutId(): Int = R.layout.activity_repay

    override fun getViewModelClass(): Class<RepayViewModel> = RepayViewModel::class.java

    override fun initView() {
        // A missing extra leaves selectedGoods null and the list empty.
        selectedGoods = intent.getParcelableExtra("goods_info")
        initListener()
        initRecyclerView()
    }

    override fun initData() {
        selectedGoods?.let { goods ->
            goods.price_info?.let { priceList ->
                if (priceList.isNotEmpty()) {
                    // Preselecting lets the user pay without tapping a card; with three prices,
                    // index 0 is checked and becomes selectedPrice.
                    priceList.first().check = true
                    selectedPrice = priceList.first()
                }

                priceAdapter.setList(priceList)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        val newIntent = intent
        val deepLink = newIntent?.getStringExtra("deep_link_data")
        // Polling starts when the activity's intent carries "deep_link_data" equal to "1", or when
        // the user left through the save or browser button (queryStatus 1), and only once an order
        // number exists.
        if ((isNotEmpty(deepLink) && deepLink == "1") || queryStatus == 1) {
            currentOrderNo?.let { queryPayStatus(it) }
        }
    }

    private fun initListener() {
        binding.ivBack.click {
            finish()
        }

        binding.tvPay.click {
            proceedToPayment()
        }
    }

    private fun initRecyclerView() {
        binding.rvPriceList.layoutManager = LinearLayoutManager(this)
        binding.rvPriceList.adapter = priceAdapter

        // Single-choice selection: every check flag is cleared, then the tapped one is set;
        // tapping position 2 of three items leaves only item 2 checked, and notifyDataSetChanged
        // redraws every card.
        priceAdapter.setOnItemClickListener { adapter, view, position ->
            val items = adapter.data as MutableList<PriceInfo>
            items.forEach { it.check = false }

            items[position].check = true
            selectedPrice = items[position]
            priceAdapter.notifyDataSetChanged()
        }
    }


    private fun proceedToPayment() {
        val goods = selectedGoods ?: return
        val goodsId = goods.id
        val priceId = selectedPrice?.id ?: return

        showLoading("正在创建订单...")

        // 创建订单
        createOrderJob?.cancel()
        // The collector stays attached after handling a result; only a null state is skipped, and
        // resetCreateOrderState runs after every non-null result, whatever its outcome.
        createOrderJob = lifecycleScope.launch {
            viewModel.createOrder(
                goodsId.toString(),
                priceId.toString(),
                ""
            )
            viewModel.createOrderState.collect { result ->
                if (result != null) {
                    if (result.code == 200) {
                        val data = result.data
                        // The response data is read as a map; both keys must hold non-empty
                        // strings, otherwise the user sees the pay-link failure toast.
                        val payUrl = data?.get("pay_url") as? String
                        val orderNo = data?.get("order_no") as? String

                        if (!payUrl.isNullOrEmpty() && !orderNo.isNullOrEmpty()) {
                            hideLoading()
                            // Stored before the dialog opens so onResume can later poll this
                            // order.
                            currentOrderNo = orderNo
                            showPayQrCodeDialog(payUrl, orderNo)
                        } else {
                            hideLoading()
                            showToast("获取支付链接失败")
                        }
                    } else {
                        hideLoading()
                        showToast("创建订单失败：${result.msg}")
                    }
                    viewModel.resetCreateOrderState()
                }
            }
        }
    }

    // 每 2 秒轮询一次支付状态，直到支付成功
    private fun queryPayStatus(orderNo: String) {
        pollingJob?.cancel() // 取消旧任务
        // The loop ends only when pay_status is 1 or the job is cancelled; non-200 codes, other
        // statuses and exceptions all fall through to the delay. Because the delay follows each
        // request, the gap between requests is the request time plus 2000 ms.
        pollingJob = lifecycleScope.launch {
            while (true) {
                try {
                    val response = withContext(Dispatchers.IO) {
                        // A new ApiRepository is made on each attempt, and first() takes only the
                        // first value its flow emits.
                        ApiRepository().queryPayStatus(orderNo).first()
                    }

                    if (response.code == 200) {
                        if (response.data?.pay_status == 1) {
                            // Dismissing also fires the dismiss listener set in
                            // showPayQrCodeDialog, which calls resetPayStatusState.
                            selectDialog?.dismiss()
                            selectDialog = null
                            queryStatus = 0
                            showPayResultDialog(true, "支付成功")
                            return@launch
                        }
                    }
                } catch (e: Exception) {
                    // 查询失败时继续轮询
                }
                delay(2000)
            }
        }
    }

    /**
     * On Android 10 and later, the image is inserted through MediaStore into the Pictures relative
     * path. On older versions, it is written into the public Pictures directory and a media-scan
     * broadcast is sent. The name uses the current millisecond time, the JPEG quality is 100, and
     * toasts switch back to the main thread.
     */
    fun saveQrCodeToGallery(bitmap: Bitmap) {
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        // Android 10+
                        val contentValues = ContentValues().apply {
                            put(MediaStore.Images.Media.DISPLAY_NAME, "Pay_QR_${System.currentTimeMillis()}.jpg")
                            put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
                            put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
                        }
                        val uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
                        uri?.let {
                            contentResolver.openOutputStream(it)?.use { os ->
                                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, os)
                            }
                        }
                    } else {
                        // Android 9-
                        val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                        if (!dir.exists()) dir.mkdirs()
                        val file = File(dir, "Pay_QR_${System.currentTimeMillis()}.jpg")
                        FileOutputStream(file).use { fos ->
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
                        }
                        sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)))
                    }
                    withContext(Dispatchers.Main) { showToast("二维码已保存到相册") }
                } catch (e: Exception) {
                    withContext(Dispatchers.Main) { showToast("保存失败: ${e.message}") }
                }
            }
        }
    }

    fun showPayQrCodeDialog(payUrl: String, orderNo: String) {
        // The dialog is 85 percent of the screen width, so on a 1080 px wide screen it is 918 px
        // wide.
        selectDialog = Dialog(this).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(R.layout.dialog_pay_qrcode)
            setCancelable(true)
            setCanceledOnTouchOutside(true)

            window?.let { win ->
                val metrics = resources.displayMetrics
                win.setLayout((metrics.widthPixels * 0.85).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
                win.setBackgroundDrawableResource(android.R.color.transparent)
            }
        }

        val ivQrCode = selectDialog?.findViewById<ImageView>(R.id.ivQrCode)
        val ivClose = selectDialog?.findViewById<ImageView>(R.id.ivClose)
        val btnSave = selectDialog?.findViewById<TextView>(R.id.btn_save)
        val btn = selectDialog?.findViewById<TextView>(R.id.btn_liulanqi)


        ivClose?.setOnClickListener {
            selectDialog?.dismiss()
        }

        // 生成二维码
        lifecycleScope.launch {
            // The QR code is rendered off the main thread at 1024 by 1024; the long-press and save
            // listeners are attached only after this bitmap exists.
            val bitmap = withContext(Dispatchers.IO) {
                val options = QrVectorOptions.Builder().build()
                val qrData = QrData.Url(payUrl)
                val qrCode = QrCodeDrawable(qrData, options)
                val drawable = qrCode
                drawable.toBitmap(1024, 1024)
            }
            ivQrCode?.setImageBitmap(bitmap)
            ivQrCode?.setOnLongClickListener {

                saveQrCodeToGallery(bitmap)
                true
            }
            btnSave?.setOnClickListener {

                // Marks that the user may leave to pay, so onResume starts polling when they
                // return.
                queryStatus = 1
                saveQrCodeToGallery(bitmap)
                // 重置viewmodel状态
                viewModel.resetCreateOrderState()
            }
        }

        // Set before show(), so every dismissal path (close icon, back, outside touch or a
        // successful poll) resets the pay status state.
        selectDialog?.setOnDismissListener { viewModel.resetPayStatusState() }
        selectDialog?.show()

        btn?.setOnClickListener {
            // Leaving for the web page likewise makes onResume poll when the user comes back.
            queryStatus =1
            val intent= Intent(this@RepayActivity, WebViewActivity::class.java)
            intent.putExtra("url", payUrl)
            intent.putExtra("title", "测试")
            startActivity(intent)
        }
    }

    /**
     * 显示结果弹窗
     */
    @SuppressLint("SetTextI18n")
    private fun showPayResultDialog(isSuccess: Boolean, message: String) {
        // The dialog cannot be cancelled by back or outside touch; only the confirm button closes
        // it.
        val resultDialog = Dialog(this).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(R.layout.dialog_pay_result)
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            window?.let { win ->
                val metrics = resources.displayMetrics
                win.setLayout((metrics.widthPixels * 0.85).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
                win.setBackgroundDrawableResource(android.R.color.transparent)
            }
        }

        val iconView = resultDialog.findViewById<ImageView>(R.id.ivResultIcon)
        val titleView = resultDialog.findViewById<TextView>(R.id.tvResultTitle)
        val btnConfirm = resultDialog.findViewById<TextView>(R.id.btnConfirm)



        // isSuccess picks the icon, title and color; the polling loop, the only caller, passes
        // true.
        if (isSuccess) {
            iconView.setImageResource(R.drawable.ic_success)
            titleView.text = "支付成功"
            titleView.setTextColor(ContextCompat.getColor(this, R.color.green))

        } else {
            iconView.setImageResource(R.drawable.ic_result_fail)
            titleView.text = "支付失败"
            titleView.setTextColor(ContextCompat.getColor(this, R.color.red))

        }

        // Clearing queryStatus stops later onResume calls from polling through this flag; only a
        // success goes home.
        btnConfirm.setOnClickListener {
            queryStatus = 0
            resultDialog.dismiss()
            if (isSuccess) goToHome()
        }

        resultDialog.show()
    }

    private fun goToHome() {
        // 使用 ActivityManager 关闭除 HomeActivity 外的所有页面
        ActivityManager.finishAllActivitiesExcept(HomeActivity::class.java)
    }

    /**
     * White is drawn first, so any transparent area of the drawable comes out white. The bounds
     * are set to the full bitmap so the drawable fills it.
     */
    fun Drawable.toBitmap(width: Int, height: Int): Bitmap {
        val bitmap = android.graphics.Bitmap.createBitmap(width, height, android.graphics.Bitmap.Config.ARGB_8888)
        val canvas = android.graphics.Canvas(bitmap)
        canvas.drawColor(android.graphics.Color.WHITE) // 背景设为白色
        this.setBounds(0, 0, width, height)
        this.draw(canvas)
        return bitmap
    }

    override fun finish() {
        // Cancelled before super.finish so the loop cannot show a result dialog on a finishing
        // activity.
        pollingJob?.cancel() // 关闭页面时取消轮询
        super.finish()
        lifecycleScope.launch {
            EventBus.post(UpdateEvent())
        }
    }
}
