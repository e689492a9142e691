/*
 * Shows a consent line with a tappable agreement link, requests phone-state and camera
 * permissions, then runs a face verification and polls for its outcome. A tap on the start button
 * passes only when the consent checkbox is selected and both permissions are granted. If no
 * certify id is stored yet, the view model is asked for one, and the collector set up in initData
 * stores the id and opens the verify component. A successful verification hands off to
 * checkCertifyResult, which re-queries every two seconds while the state is PROCESSING and then
 * opens FaceResultActivity with is_success. savedCertifyId and certifyResultJob are shared across
 * these steps, so initView and initData must both run before the first tap.
 */
package com.example.tools.ui

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.Handler
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View

import androidx.lifecycle.lifecycleScope

import com.example.tools.base.BaseActivity
import com.example.tools.util.ActivityManager
import com.example.tools.util.AlipayFaceVerifyUtil
import com.example.tools.util.EventBus
import com.example.tools.util.PermissionUtil
import com.example.tools.viewmodel.LoginViewModel
import com.hjq.permissions.permission.PermissionLists
import com.hjq.permissions.permission.base.IPermission

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch

import unnamed.ActivityFaceCertificationBinding
import unnamed.FaceVerifyEvent
import unnamed.LayoutIds
import unnamed.showToast

/**
 * The base class receives the layout id and the view model class from the two overrides below.
 */
class FaceCertificationActivity : BaseActivity<LoginViewModel, ActivityFaceCertificationBinding>() {

    override fun getLayoutId(): Int = LayoutIds.activity_face_certification
    override fun getViewModelClass(): Class<LoginViewModel> = LoginViewModel::class.java
    /**
     * Stays null until a code-200 reply carries a non-empty certify_id. After that, each start tap
     * skips the id request and reuses this id for the life of the activity.
     */
    private var savedCertifyId: String? = null
    /**
     * Holds the collector from the latest checkCertifyResult call. At most one such collector runs
     * at a time.
     */
    private var certifyResultJob: Job? = null

    /**
     * Both values are set in initView and read by startFaceVerification, so a start tap before
     * initView would throw.
     */
    private lateinit var userName: String
    private lateinit var idCard: String

    override fun initView() {
        // A missing user_name falls back to a fixed default. A missing id_card becomes an empty
        // string and is sent on unchecked.
        userName = intent.getStringExtra("user_name") ?: "xxxx"
        idCard = intent.getStringExtra("id_card") ?: ""
        binding.backButton.setOnClickListener {
            finish()
        }

        // 设置用户协议文本
        val agreementText = "我已仔细阅读《人脸识别协议》，授权${userName}使用本人个人人脸信息，本人知悉并同意各项条款。"
        val spannableString = SpannableString(agreementText)

        // 查找书名号位置
        val startIndex = agreementText.indexOf("《")
        // The end is one past 》 because span ends are exclusive. In this text 《 is at index 6 and
        // 》 is at index 13, so the spans cover 6 to 14, both brackets included. indexOf finds the
        // fixed brackets before any that userName might contain.
        val endIndex = agreementText.indexOf("》") + 1

        // 设置字体颜色
        spannableString.setSpan(
            ForegroundColorSpan(Color.parseColor("#D81B60")),
            startIndex,
            endIndex,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // 设置字体加粗
        spannableString.setSpan(StyleSpan(Typeface.BOLD), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        // 设置点击事件
        spannableString.setSpan(
            object : ClickableSpan() {
                // Opens the agreement address in whichever app handles a view intent for it.
                override fun onClick(widget: View) {
                    // 跳转到协议页面
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://example.com/face-recognition-agreement"))
                    startActivity(intent)
                }
            },
            startIndex,
            endIndex,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        binding.agreementText.text = spannableString
        // Without LinkMovementMethod the ClickableSpan would still be drawn, but taps on it would
        // not reach onClick.
        binding.agreementText.movementMethod = LinkMovementMethod.getInstance()

        // 阅读同意协议点击事件
        binding.agreementCheck.setOnClickListener {
            // Consent is kept in isSelected rather than a checked state, and the start button
            // reads the same flag.
            binding.agreementCheck.isSelected = !binding.agreementCheck.isSelected
        }
        setupStartFaceVerificationButton()
    }

    private fun setupStartFaceVerificationButton() {
        binding.startButton.setOnClickListener {
            if (!binding.agreementCheck.isSelected) {
                showToast("请先阅读并同意《人脸识别协议》")
                return@setOnClickListener
            }

            checkPermissions()
        }
    }

    private fun checkPermissions() {
        // Both permissions are requested together, and the callback reports them as granted,
        // denied or permanently denied.
        val permissions: Array<IPermission> = arrayOf(PermissionLists.getReadPhoneStatePermission(), PermissionLists.getCameraPermission())

        PermissionUtil.requestPermissions(
            this,
            permissions,
            object : PermissionUtil.PermissionCallback {
                override fun onGranted() {
                    startFaceVerification()
                }

                override fun onDenied(deniedPermissions: List<IPermission>) {
                    // Known permissions are mapped to labels and any other permission is dropped.
                    // If both are denied the toast reads "电话权限和相机权限 被拒绝…".
                    val deniedNames =
                        deniedPermissions.mapNotNull {
                            when (it) {
                                PermissionLists.getReadPhoneStatePermission() -> "电话权限"
                                PermissionLists.getCameraPermission() -> "相机权限"
                                else -> null
                            }
                        }.joinToString("和")
                    this@FaceCertificationActivity.showToast("$deniedNames 被拒绝，需要这些权限来完成人脸认证")
                }

                // Besides the toast, this path opens the system settings so the user can grant the
                // permissions there.
                override fun onNeverAskAgain(permanentlyDeniedPermissions: List<IPermission>) {
                    val deniedNames =
                        permanentlyDeniedPermissions.mapNotNull {
                            when (it) {
                                PermissionLists.getReadPhoneStatePermission() -> "电话权限"
                                PermissionLists.getCameraPermission() -> "相机权限"
                                else -> null
                            }
                        }.joinToString("和")
                    this@FaceCertificationActivity.showToast("$deniedNames 被永久拒绝，请在设置中开启")
                    // 引导用户到设置页面
                    PermissionUtil.goToSettings(this@FaceCertificationActivity)
                }
            }
        )
    }

    /**
     * The id is fetched only once. Later attempts, such as a retry after FAIL or cancel, go
     * straight to the verify component with the stored id.
     */
    private fun startFaceVerification() {
        // 如果已经保存了certifyId，直接使用
        savedCertifyId?.let { certifyId ->
            showLoading()
            AlipayFaceVerifyUtil.faceVerify(
                this@FaceCertificationActivity,
                certifyId,
                object : AlipayFaceVerifyUtil.AlipayFaceVerifyCallback {
                    override fun onSuccess(result: String?) {
                        hideLoading()
                        // The certifyId passed on is the string returned by onSuccess, not the
                        // stored id. A null result only hides the loading view.
                        result?.let { certifyId ->
                            checkCertifyResult(certifyId)
                        }
                    }

                    override fun onFailure(errorMessage: String) {
                        hideLoading()
                        // 跳转到失败页面
                        val intent = Intent(this@FaceCertificationActivity, FaceResultActivity::class.java)
                        // On failure the result page opens while this activity stays open, so the
                        // user can come back and retry.
                        intent.putExtra("is_success", false)
                        startActivity(intent)
                    }

                    override fun onCancel() {
                        hideLoading()
                        this@FaceCertificationActivity.showToast("用户取消人脸认证")
                    }
                }
            )
        } ?: run {
            // 否则调用获取certifyId接口
            lifecycleScope.launch {
                // The reply does not come back here. It arrives through getCertifyIdState, which
                // the collector in initData handles.
                viewModel.getCertifyId(userName, idCard, 1)
            }
        }
    }

    override fun initData() {
        // 监听认证流水号接口
        lifecycleScope.launch {
            // This collector runs for the whole lifecycleScope, and null values are skipped.
            viewModel.getCertifyIdState.collect { response ->
                response?.let {
                    if (it.code == 200) {
                        // A missing data map or a missing certify_id key gives an empty string,
                        // which leads to the failure toast below.
                        val certifyId = it.data?.get("certify_id") ?: ""
                        if (certifyId.isNotEmpty()) {
                            // 保存certifyId
                            savedCertifyId = certifyId
                            // 弹出人脸简单版组件
                            AlipayFaceVerifyUtil.faceVerify(
                                this@FaceCertificationActivity,
                                certifyId,
                                object : AlipayFaceVerifyUtil.AlipayFaceVerifyCallback {
                                    override fun onSuccess(result: String?) {
                                        hideLoading()
                                        result?.let { certifyId ->
                                            checkCertifyResult(certifyId)
                                        }
                                    }

                                    override fun onFailure(errorMessage: String) {
                                        hideLoading()
                                        // 跳转到失败页面
                                        val intent = Intent(this@FaceCertificationActivity, FaceResultActivity::class.java)
                                        intent.putExtra("is_success", false)
                                        startActivity(intent)
                                    }

                                    override fun onCancel() {
                                        hideLoading()
                                        this@FaceCertificationActivity.showToast("用户取消人脸认证")
                                    }
                                }
                            )
                        } else {
                            hideLoading()
                            this@FaceCertificationActivity.showToast("获取认证流水号失败")
                        }
                    } else {
                        this@FaceCertificationActivity.showToast("获取认证流水号失败：${it.msg}")
                    }
                }
            }
        }
    }

    /**
     * 检查人脸认证结果（轮询）
     */
    private fun checkCertifyResult(certifyId: String) {
        // 调用获取认证结果的接口
        lifecycleScope.launch {
            // The query is launched first, but its reply is read only from getCertifyResultState
            // by the collector set up below.
            viewModel.getCertifyResult(certifyId)
        }

        // 监听认证结果; a re-query replaces the previous listener, and the new one passes over the
        // reply already handled, so each reply is handled once
        certifyResultJob?.cancel()
        certifyResultJob = lifecycleScope.launch {
            viewModel.getCertifyResultState.drop(1).collect { response ->
                response?.let {
                    if (it.code == 200) {
                        val certifyState = it.data?.get("certify_state")
                        // A missing certify_state is null and falls to the else branch, so it is
                        // treated as a failure.
                        when (certifyState) {
                            "SUCCESS" -> {
                                // 认证成功，发送人脸认证事件
                                lifecycleScope.launch {
                                    // The event is posted in its own coroutine, so the navigation
                                    // below does not wait for it.
                                    EventBus.post(FaceVerifyEvent())
                                }

                                // 认证成功，跳转到成功页面
                                val intent = Intent(this@FaceCertificationActivity, FaceResultActivity::class.java)
                                intent.putExtra("is_success", true)
                                startActivity(intent)

                                // 关闭当前页面
                                finish()
                                // RealNameVerificationActivity is closed along with this one, so
                                // Back after a success does not return to the verification steps.
                                ActivityManager.finishActivity(RealNameVerificationActivity::class.java)
                            }
                            "FAIL" -> {
                                // 认证失败，跳转到失败页面
                                val intent = Intent(this@FaceCertificationActivity, FaceResultActivity::class.java)
                                intent.putExtra("is_success", false)
                                // A FAIL reply leaves this activity open, and a new start tap
                                // reuses savedCertifyId.
                                startActivity(intent)
                            }
                            "PROCESSING" -> {
                                // 认证中，继续轮询
                                // 添加延迟，避免过快轮询
                                Handler().postDelayed({
                                    // Each PROCESSING reply schedules a fresh query after 2000 ms,
                                    // which also replaces the collector. For example, PROCESSING,
                                    // PROCESSING, SUCCESS means three queries and about four
                                    // seconds of waiting.
                                    checkCertifyResult(certifyId)
                                }, 2000) // 2秒后再次查询
                            }
                            else -> {
                                // 未知状态，跳转到失败页面
                                val intent = Intent(this@FaceCertificationActivity, FaceResultActivity::class.java)
                                intent.putExtra("is_success", false)
                                startActivity(intent)
                            }
                        }
                    } else {
                        // A non-200 reply schedules no further query, so polling stops here with
                        // only the toast.
                        this@FaceCertificationActivity.showToast("查询认证结果失败：${it.msg}")
                    }
                }
            }
        }
    }
}
