/*
 * Drives the SMS code login screen: it reads the phone number from the launching intent, shows it
 * after a fixed country prefix, asks the view model to send a code and runs a 60-second resend
 * countdown on a main-thread handler. When six characters are typed it calls the view model's
 * login, and the collector started in initData opens HomeActivity once loginState reports code
 * 200. The handler and countdownRunnable share currentTime, which the resend button resets. A
 * separate agreement line gets three clickable bracketed titles, and onDestroy removes any pending
 * countdown tick.
 */
package com.example.tools.ui

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View

import androidx.core.graphics.toColorInt
import androidx.lifecycle.lifecycleScope

import com.example.tools.base.BaseActivity
import com.example.tools.viewmodel.VerificationCodeViewModel

import kotlinx.coroutines.launch

import unnamed.ActivityVerificationCodeBinding
import unnamed.LayoutIds
import unnamed.ProfileStore

class VerificationCodeActivity : BaseActivity<VerificationCodeViewModel, ActivityVerificationCodeBinding>() {

    override fun getLayoutId(): Int = LayoutIds.activity_verification_code
    override fun getViewModelClass(): Class<VerificationCodeViewModel> = VerificationCodeViewModel::class.java

    /**
     * Bound to the main looper, so countdown ticks run on the UI thread and may touch views
     * directly.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Seconds left in the current countdown; countdownRunnable decrements it and the resend click
     * resets it from countdownTime.
     */
    private var currentTime = 60
    private val countdownTime = 60

    override fun initData() {
        observeViewModel()
    }

    private fun observeViewModel() {
        // Collection runs in lifecycleScope, so it is cancelled when the activity is destroyed.
        lifecycleScope.launch {
            viewModel.loginState.collect { response ->
                response?.let {
                    // Only a response with code 200 acts; null values and other codes are ignored
                    // here, leaving the user on this screen.
                    if (it.code == 200) {
                        // 登录成功，跳转到首页
                        it.data?.let { data ->
                            ProfileStore.getSubscriptionStore().encode("pref_user_token", data.token)
                        }
                        startActivity(Intent(this@VerificationCodeActivity, HomeActivity::class.java).apply {
                            // NEW_TASK plus CLEAR_TASK empties the back stack, so pressing back
                            // from the home screen cannot return to this login flow.
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        })
                        finish()
                    }
                }
            }
        }
    }

    /**
     * Each run shows the remaining seconds, decrements, and reposts itself one second later.
     * Starting at 60, the label reads 60s down to 1s, and the run that finds 0 restores the
     * clickable, colored resend label, so a full cycle spans 60 ticks.
     */
    private val countdownRunnable = object : Runnable {
        override fun run() {
            if (currentTime > 0) {
                binding.tvResend.isClickable = false
                binding.tvResend.text = "重新发送(${currentTime}s)"
                binding.tvResend.setTextColor(resources.getColor(android.R.color.darker_gray))
                currentTime--
                handler.postDelayed(this, 1000)
            } else {
                binding.tvResend.isClickable = true
                binding.tvResend.text = "重新发送"
                binding.tvResend.setTextColor("#D81B60".toColorInt())
            }
        }
    }

    override fun initView() {
        val phoneNumber = intent.getStringExtra("phone_number") ?: ""
        // With no phone extra, the tip and the first send are skipped, but the countdown below
        // still starts.
        if (phoneNumber.isNotEmpty()) {
            val countryCode = "+86"
            val maskedPhoneNumber = "$countryCode $phoneNumber"
            val fullText = "已发送至 $maskedPhoneNumber"
            val spannableString = SpannableString(fullText)

            // Indices 0 to 4 cover the four-character prefix; the second span colors from the
            // space through the end, which holds the prefix and the number.
            spannableString.setSpan(
                ForegroundColorSpan("#8C8C8C".toColorInt()),
                0,
                4,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableString.setSpan(
                ForegroundColorSpan("#333333".toColorInt()),
                4,
                fullText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            binding.tvPhoneTip.text = spannableString

            // 发送验证码
            sendVerificationCode(phoneNumber)
        }

        // Starts the first countdown at once, so resend is disabled from the first frame.
        handler.post(countdownRunnable)

        binding.tvResend.setOnClickListener {
            val phone = intent.getStringExtra("phone_number") ?: ""
            if (phone.isNotEmpty()) {
                sendVerificationCode(phone)
            }
            // The time is reset before reposting, so the label restarts at 60s.
            currentTime = countdownTime
            handler.post(countdownRunnable)
        }

        binding.ivBack.setOnClickListener {
            finish()
        }

        binding.etCode.apply {
            isFocusable = true
            isFocusableInTouchMode = true
            requestFocus()
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    val code = s?.toString()
                    // Login fires whenever an edit leaves exactly six characters, so editing back
                    // to six sends another login.
                    if (code?.length == 6) {
                        val phone = intent.getStringExtra("phone_number") ?: ""
                        if (phone.isNotEmpty()) {
                            // 验证码输入完成，调用登录接口
                            lifecycleScope.launch {
                                viewModel.login(phone, code)
                            }
                        }
                    }
                }
            })
        }

        setupAgreementText()
    }

    private fun sendVerificationCode(phoneNumber: String) {
        lifecycleScope.launch {
            viewModel.sendVerificationCode(phoneNumber)
        }
    }

    private fun setupAgreementText() {

        val fullText = "登录即代表同意《用户协议》《隐私协议》《中国移动认证服务条款》"
        val spannableString = SpannableString(fullText)

        val color = "#99000000".toColorInt()
        // Each end index is the start plus the bracketed title's character count, here 6 including
        // both brackets. If the text changes, these counts must match, and an indexOf result of -1
        // would make setSpan fail.
        val userAgreementStart = fullText.indexOf("《用户协议》")
        val userAgreementEnd = userAgreementStart + 6
        spannableString.setSpan(
            ForegroundColorSpan(color),
            userAgreementStart,
            userAgreementEnd,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        val privacyStart = fullText.indexOf("《隐私协议》")
        val privacyEnd = privacyStart + 6
        spannableString.setSpan(
            ForegroundColorSpan(color),
            privacyStart,
            privacyEnd,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        val termsStart = fullText.indexOf("《中国移动认证服务条款》")
        // This title is 12 characters long, counting its brackets.
        val termsEnd = termsStart + 12
        spannableString.setSpan(
            ForegroundColorSpan(color),
            termsStart,
            termsEnd,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // Each title gets a ClickableSpan over the same range as its color span, which opens its
        // page through ACTION_VIEW.
        spannableString.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://example.com/user-agreement"))
                    startActivity(intent)
                }
            },
            userAgreementStart,
            userAgreementEnd,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        spannableString.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://example.com/privacy-agreement"))
                    startActivity(intent)
                }
            },
            privacyStart,
            privacyEnd,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        spannableString.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://example.com/certification-terms"))
                    startActivity(intent)
                }
            },
            termsStart,
            termsEnd,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        binding.tvAgreement.text = spannableString
        // LinkMovementMethod routes taps to the ClickableSpans; without it the titles are not
        // clickable.
        binding.tvAgreement.movementMethod = LinkMovementMethod.getInstance()
        // A transparent highlight hides the tint that a tapped span would otherwise show.
        binding.tvAgreement.highlightColor = Color.TRANSPARENT

        // 设置勾选框点击事件
        binding.ivAgreementCheck.setOnClickListener { view ->
            binding.ivAgreementCheck.isSelected = !view.isSelected
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops any pending tick so the runnable does not touch binding after the activity is
        // destroyed.
        handler.removeCallbacks(countdownRunnable)
    }
}
