/*
 * Shows a selectable list of renewal packages and takes the user through paying for the chosen
 * one. The package list arrives as a JSON intent extra and the first item is preselected. The pay
 * button asks the view model to create an order and collects the response, then opens a dialog
 * with a QR code for the returned pay URL. Saving the QR code or opening the browser sets
 * queryStatus, and the next onResume then polls the order until it is paid and shows a result
 * dialog. isPaying blocks duplicate orders until a failure or the QR dialog's dismissal clears it.
 */
package com.example.tools.ui

import android.app.Dialog
import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.tools.base.BaseActivity
import com.example.tools.dto.RenewItem
import com.example.tools.network.ApiRepository
import com.example.tools.util.ActivityManager
import com.example.tools.viewmodel.RenewRepayViewModel
import com.github.alexzhirkevich.customqrgenerator.QrData
import com.github.alexzhirkevich.customqrgenerator.vector.QrCodeDrawable
import com.github.alexzhirkevich.customqrgenerator.vector.QrVectorOptions
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ActivityRenewRepayBinding
import unnamed.ColorRes
import unnamed.DrawableIds
import unnamed.LayoutIds
import unnamed.PriceCardAdapter
import unnamed.ViewIds
import unnamed.click
import unnamed.isNotEmpty
import unnamed.showToast

class RenewRepayActivity : BaseActivity<RenewRepayViewModel, ActivityRenewRepayBinding>() {

    private var renewList: List<RenewItem>? = null
    private var serverId: Int = 0
    private var selectedRenew: RenewItem? = null
    private var selectDialog: Dialog? = null
    private val renewAdapter by lazy { PriceCardAdapter(LayoutIds.item_price) }
    private var pollingJob: Job? = null
    private var createOrderJob: Job? = null
    private var currentOrderNo: String? = null
    private var queryStatus = 0
    private var isPaying = false

    override fun getLayoutId(): Int = LayoutIds.activity_renew_repay

    override fun getViewModelClass(): Class<RenewRepayViewModel> = RenewRepayViewModel::class.java

    /**
     * Depends on parseIntentData having filled renewList, so it must run after initView. A null or
     * empty list shows the empty view. Otherwise the first item is both selected and marked
     * checked, so the pay button works without a tap.
     */
    override fun initData() {
        renewList?.let { list ->
            if (list.isNotEmpty()) {
                selectedRenew = list[0]
                list.first().isCheck = true
                renewAdapter.setList(list)
            } else {
                showEmptyState()
            }
        } ?: showEmptyState()
    }

    override fun initView() {
        parseIntentData()
        initListener()
        initRecyclerView()
    }

    private fun initListener() {
        binding!!.q.click { finish() }
        binding!!.r.click {
            selectedRenew?.let {
                proceedToPayment()
            } ?: showToast("请选择续费套餐")
        }
    }

    private fun initRecyclerView() {
        binding!!.s.layoutManager = LinearLayoutManager(this)
        binding!!.s.adapter = renewAdapter
        // Keeps a single selection: every item is unchecked, then the tapped one is checked and
        // stored. For example, tapping position 2 while item 0 is checked leaves only item 2
        // checked, and the whole list is redrawn.
        renewAdapter.setOnItemClickListener { adapter, _, position ->
            val data = adapter.data as MutableList<RenewItem>
            data.forEach { it.isCheck = false }
            data[position].isCheck = true
            selectedRenew = data[position]
            renewAdapter.notifyDataSetChanged()
        }
    }

    private fun parseIntentData() {
        // A missing or empty extra leaves renewList null, which initData shows as the empty state.
        // A missing serverId becomes 0.
        val renewListJson = intent.getStringExtra("renewList")
        serverId = intent.getIntExtra("serverId", 0)
        if (!renewListJson.isNullOrEmpty()) renewList = Gson().fromJson(renewListJson, object : TypeToken<List<RenewItem>>() {}.type)
    }

    private fun proceedToPayment() {
        // Ignores repeated taps while an order is being created or its QR dialog is open. The flag
        // is cleared on a failed response or when the QR dialog is dismissed.
        if (isPaying) return

        val selectedItem = selectedRenew ?: return
        val goodId = selectedItem.id
        isPaying = true
        showLoading("正在创建订单...")
        viewModel.createRenewOrder(selectedRenew?.good_id.toString(),goodId.toString(),serverId.toString())
        // Only one collector of createOrderState may exist at a time; otherwise a second tap's
        // collector would handle the same response again.
        createOrderJob?.cancel()
        createOrderJob = lifecycleScope.launch {
            // The collection never finishes by itself. Null states are skipped, and
            // resetCreateOrderState is called after every non-null response, whatever its outcome.
            viewModel.createOrderState.collect { state ->
                state?.let { response ->
                    if (response.code == 200) {
                        // A missing or non-String value for either key counts as a failure and
                        // releases isPaying.
                        val payUrl = response.data?.get("pay_url") as? String
                        val orderNo = response.data?.get("order_no") as? String

                        if (!payUrl.isNullOrEmpty() && !orderNo.isNullOrEmpty()) {
                            hideLoading()
                            // Kept so onResume can poll this order after the user returns from
                            // paying.
                            currentOrderNo = orderNo
                            showPayQrCodeDialog(payUrl, orderNo)
                        } else {
                            hideLoading()
                            showToast("获取支付链接失败")
                            isPaying = false
                        }
                    } else {
                        hideLoading()
                        showToast("创建订单失败：${response.msg}")
                        isPaying = false
                    }
                    viewModel.resetCreateOrderState()
                }
            }
        }

    }

    private fun queryPayStatus(orderNo: String) {
        // Cancelling first keeps at most one polling loop running.
        pollingJob?.cancel()

        // Polls the order every two seconds until it is reported as paid
        pollingJob = lifecycleScope.launch {
            while (true) {
                try {
                    // The network call runs on IO, and only the first value the flow emits is used
                    // for each attempt.
                    val response = withContext(Dispatchers.IO) {
                        val repository = ApiRepository()
                        repository.queryPayStatus(orderNo).first()
                    }
                    // Any 200 response closes the QR dialog, which also resets isPaying through
                    // its dismiss listener, and clears queryStatus even when the order is still
                    // unpaid. Only pay_status 1 ends the loop. Exceptions are swallowed and
                    // retried after the delay.
                    if (response.code == 200) {
                        selectDialog?.dismiss()
                        selectDialog = null
                        queryStatus = 0
                        if (response.data?.pay_status == 1) {
                            showPayResultDialog(true, "支付成功")
                            return@launch
                        }
                    }
                } catch (e: Exception) {
                    // ignore
                }
                // The loop otherwise runs until the job is cancelled by finish or by a new
                // queryPayStatus call.
                delay(2000)
            }
        }
    }

    private fun saveQrCodeToGallery(bitmap: Bitmap) {
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                try {
                    // On API 29 and above the image is inserted through MediaStore under Pictures.
                    // Older versions write the file directly and broadcast a scan so the gallery
                    // lists it. The timestamp in the name keeps repeated saves from colliding.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        val values = ContentValues().apply {
                            put(MediaStore.Images.Media.DISPLAY_NAME, "Pay_QR_${System.currentTimeMillis()}.jpg")
                            put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
                            put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
                        }

                        val uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
                        uri?.let {
                            contentResolver.openOutputStream(it)?.use { stream ->
                                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
                            }
                        }
                    } else {
                        @Suppress("DEPRECATION")
                        val directory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                        if (!directory.exists()) {
                            directory.mkdirs()
                        }

                        val file = java.io.File(directory, "Pay_QR_${System.currentTimeMillis()}.jpg")
                        file.outputStream().use { stream ->
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
                        }

                        sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, android.net.Uri.fromFile(file)))
                    }

                    // The save runs on IO, so the toast has to switch back to the main thread.
                    withContext(Dispatchers.Main) {
                        showToast("二维码已保存到相册")
                    }
                } catch (e: Exception) {
                    withContext(Dispatchers.Main) {
                        showToast("保存失败: ${e.message}")
                    }
                }
            }
        }
    }

    private fun goToHome() {
        ActivityManager.finishAllActivitiesExcept(HomeActivity::class.java)
    }

    private fun showEmptyState() {
        val emptyView = layoutInflater.inflate(LayoutIds.empty_state, null)
        renewAdapter.setEmptyView(emptyView)
    }

    private fun showPayQrCodeDialog(payUrl: String, orderNo: String) {
        val dialog = Dialog(this).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(LayoutIds.dialog_pay_qrcode)
            setCancelable(true)
            setCanceledOnTouchOutside(true)

            window?.apply {
                // The dialog is 85% of the screen width, for example 918 px on a 1080 px screen.
                // The transparent background lets the layout's own shape show.
                val screenWidth = resources.displayMetrics.widthPixels
                val dialogWidth = (screenWidth * 0.85).toInt()
                setLayout(dialogWidth, WindowManager.LayoutParams.WRAP_CONTENT)
                setBackgroundDrawableResource(android.R.color.transparent)
            }
        }

        val ivQrCode = dialog.findViewById<ImageView>(ViewIds.ivQrCode)
        val ivClose = dialog.findViewById<ImageView>(ViewIds.ivClose)
        val btnSave = dialog.findViewById<TextView>(ViewIds.btn_save)
        val btnBrowser = dialog.findViewById<TextView>(ViewIds.btn_liulanqi)

        ivClose.setOnClickListener { dialog.dismiss() }
        // The 1024×1024 QR bitmap is rendered off the main thread. The save and long-press
        // handlers are attached only once it is ready, so taps before that do nothing.
        lifecycleScope.launch {
            val bitmap = withContext(Dispatchers.IO) {
                val options = QrVectorOptions.Builder().build()
                val data = QrData.Url(payUrl)
                val drawable = QrCodeDrawable(data, options)
                drawable.toBitmap(1024, 1024)
            }

            ivQrCode.setImageBitmap(bitmap)

            ivQrCode.setOnLongClickListener {
                saveQrCodeToGallery(bitmap)
                true
            }
            btnSave.setOnClickListener {
                // Marks that the user has gone to pay, so the next onResume starts polling.
                queryStatus = 1
                saveQrCodeToGallery(bitmap)
                viewModel.resetCreateOrderState()
            }
        }



        // Runs on every kind of dismissal: close icon, outside tap, back key, or the polling loop.
        // This makes the pay button usable again.
        dialog.setOnDismissListener {
            viewModel.resetPayStatusState()
            isPaying = false
        }

        selectDialog = dialog
        dialog.show()
        // Opening the pay URL in a browser also sets queryStatus, so polling starts when the user
        // comes back to this screen.
        btnBrowser.setOnClickListener {
            queryStatus = 1
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(payUrl))
            startActivity(intent)
        }
    }

    private fun showPayResultDialog(isSuccess: Boolean, message: String) {
        val dialog = Dialog(this).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(LayoutIds.dialog_pay_result)
            // The user can close this dialog only with the confirm button.
            setCancelable(false)
            setCanceledOnTouchOutside(false)

            window?.apply {
                val screenWidth = resources.displayMetrics.widthPixels
                val dialogWidth = (screenWidth * 0.85).toInt()
                setLayout(dialogWidth, WindowManager.LayoutParams.WRAP_CONTENT)
                setBackgroundDrawableResource(android.R.color.transparent)
            }
        }

        val ivIcon = dialog.findViewById<ImageView>(ViewIds.ivResultIcon)
        val tvTitle = dialog.findViewById<TextView>(ViewIds.tvResultTitle)
        val tvMessage = dialog.findViewById<TextView>(ViewIds.tvResultMessage)
        val btnConfirm = dialog.findViewById<TextView>(ViewIds.btnConfirm)

        if (isSuccess) {
            ivIcon.setImageResource(DrawableIds.ic_success)
            tvTitle.text = "支付成功"
            tvTitle.setTextColor(ContextCompat.getColor(this, ColorRes.green))
        } else {
            ivIcon.setImageResource(DrawableIds.ic_result_fail)
            tvTitle.text = "支付失败"
            tvTitle.setTextColor(ContextCompat.getColor(this, ColorRes.red))
        }

        tvMessage.text = message

        btnConfirm.setOnClickListener {
            queryStatus = 0
            dialog.dismiss()
            // Only a successful payment leaves this screen; after a failure the user stays on the
            // package list.
            if (isSuccess) {
                goToHome()
            }
        }

        dialog.show()
    }

    // Renders the drawable onto a white bitmap of the given size
    private fun Drawable.toBitmap(width: Int, height: Int): Bitmap {
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        setBounds(0, 0, width, height)
        draw(canvas)
        return bitmap
    }

    override fun onResume() {
        super.onResume()
        val data = intent?.getStringExtra("deep_link_data")
        // The deep-link extra is read from the intent that started the activity. Polling needs an
        // order created earlier, so nothing happens before the first successful createRenewOrder
        // response.
        if ((isNotEmpty(data) && data == "1") || queryStatus==1 ) {
            currentOrderNo?.let { queryPayStatus(it) }
        }
    }

    override fun finish() {
        // Stops the polling loop before the activity goes away, so no status request or result
        // dialog follows.
        pollingJob?.cancel()
        super.finish()
    }
}
