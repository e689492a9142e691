/*
 * Drives a phone registration screen. Text watchers and the agreement toggle call checkInputs,
 * which styles the register button as enabled or disabled. Requesting a code takes three steps:
 * the agreement and phone checks, then a slider dialog, then startCountDown, which asks the view
 * model for a code and starts a 60-second timer. Tapping register sends the four field values to
 * viewModel.register. Three view model state flows are collected here. A successful login result
 * saves the phone, password and token in ProfileStore and replaces the task with HomeActivity.
 */
package com.example.tools.ui

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.CountDownTimer
import android.text.Editable
import android.text.InputType
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.lifecycleScope
import com.example.tools.base.BaseActivity
import com.example.tools.view.SlideToActView
import com.example.tools.viewmodel.RegisterViewModel
import kotlinx.coroutines.launch
import unnamed.ColorRes
import unnamed.DrawableIds
import unnamed.LayoutIds
import unnamed.ProfileStore
import unnamed.RegisterBinding
import unnamed.ViewIds
import unnamed.click
import unnamed.getTrimmedText
import unnamed.isNotEmpty
import unnamed.showToast

/**
 * 用户注册Activity
 */

class RegisterActivity : BaseActivity<RegisterViewModel, RegisterBinding>() {

    // 密码是否可见
    private var isPasswordVisible = false

    /**
     * Kept so onDestroy can cancel a running countdown. Each startCountDown call overwrites it.
     */
    private var countDownTimer: CountDownTimer? = null

    // 1. 设置Layout布局
    override fun getLayoutId(): Int = LayoutIds.activity_register

    // 2. 指定ViewModel的类
    override fun getViewModelClass(): Class<RegisterViewModel> = RegisterViewModel::class.java

    // 3. 初始化布局
    override fun initView() {
        // 预填邀请码
        val tempStore = ProfileStore.getSubscriptionStore()
        // The invite code is read with an empty default and is written into the field only when
        // isNotEmpty accepts it.
        val nums = tempStore.decodeString("inviter_code", "")
        if (isNotEmpty(nums)) {
            binding.etInviteCode.setText(nums)
        }

        // A missing extra becomes an empty string, which leaves the phone field unchanged.
        val number = intent.getStringExtra("phone_number") ?: ""
        if (number.isNotEmpty()) {
            binding.etPhone.setText(number)
        }

        // 初始化密码格式
        binding.ivPasswordToggle.setImageResource(DrawableIds.is_no_eyes)

        // 初始化输入框监听
        initInputListeners()

        // 初始化交互事件
        initListener()

        // 初始化注册按钮状态
        checkInputs()

        // 初始化协议文本
        initAgreementText()
    }

    // 4. 初始化数据
    override fun initData() {
        observeViewModel()
    }

    /**
     * Each flow is collected in its own coroutine because collect suspends while it runs. Separate
     * launches let all three flows be observed at once, and lifecycleScope ends them when the
     * activity is destroyed.
     */
    private fun observeViewModel() {
        // 观察注册状态
        lifecycleScope.launch {
            viewModel.registerState.collect { result ->
                result?.let {
                    // Null results are skipped and only code 200 shows a toast. Other codes give
                    // no feedback here.
                    if (it.code == 200) {
                        // 注册成功
                        this@RegisterActivity.showToast("注册成功")
                    }
                }
            }
        }

        // 观察登录状态
        lifecycleScope.launch {
            viewModel.loginState.collect { result ->
                result?.let {
                    if (it.code == 200) {
                        // 登录成功
                        this@RegisterActivity.showToast("登录成功")

                        //保存账号密码
                        val phone = binding.etPhone.getTrimmedText()
                        // The phone and password are read from the fields when the login result
                        // arrives, not taken from the register request.
                        val password = binding.etPassword.getTrimmedText()
                        ProfileStore.getSubscriptionStore().encode("pref_user_phone", phone)
                        ProfileStore.getSubscriptionStore().encode("pref_user_password", password)
                        val data = it.data
                        // The token is written only when data is non-null. The phone and password
                        // are written either way.
                        if (data != null) {
                            ProfileStore.getSubscriptionStore().encode("pref_user_token", data.token)
                        }

                        // 跳转到首页
                        val intent = Intent(this@RegisterActivity, HomeActivity::class.java)
                        // CLEAR_TASK together with NEW_TASK removes the existing task's
                        // activities, so pressing back from the home screen cannot return here.
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        startActivity(intent)
                        this@RegisterActivity.finish()
                    }
                }
            }
        }
        
        // 观察获取验证码状态
        lifecycleScope.launch {
            viewModel.sendCodeState.collect { result ->
                result?.let {
                    if (it.code == 200) {
                        this@RegisterActivity.showToast("验证码发送成功")
                    }
                }
            }
        }
    }
    
    // 检查所有输入框是否完整，并更新注册按钮的状态
    private fun checkInputs() {
        val phone = binding.etPhone.getTrimmedText()
        val code = binding.etCode.getTrimmedText()
        val password = binding.etPassword.getTrimmedText()
        val isAgreed = binding.ivAgreement.isSelected

        // The trimmed phone must be exactly 11 characters. For example, "1380013800" has 10 and
        // keeps the button grey. The code and password only need to be non-empty, and the
        // agreement icon must be selected.
        if (phone.isNotEmpty() && phone.length == 11 && code.isNotEmpty() && password.isNotEmpty() && isAgreed) {
            binding.tvRegister.background = resources.getDrawable(DrawableIds.shape_16_d81b60)
            binding.tvRegister.setTextColor(resources.getColor(ColorRes.white))
            // These flags change state only. The register click handler re-checks the same rules
            // itself.
            binding.tvRegister.isClickable = true
            binding.tvRegister.isFocusable = true
        } else {
            binding.tvRegister.background = resources.getDrawable(DrawableIds.shape_16_9f9fa7)
            binding.tvRegister.setTextColor(resources.getColor(ColorRes.color_9F9FA7))
            binding.tvRegister.isClickable = false
            binding.tvRegister.isFocusable = false
        }
    }
    
    // 初始化输入框监听
    private fun initInputListeners() {
        // 监听手机号变化
        binding.etPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            // Any edit in any of the three fields re-evaluates the whole form.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                checkInputs()
            }
            override fun afterTextChanged(s: Editable?) {}
        })
        
        // 监听验证码变化
        binding.etCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                checkInputs()
            }
            override fun afterTextChanged(s: Editable?) {}
        })
        
        // 监听密码变化
        binding.etPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                checkInputs()
            }
            override fun afterTextChanged(s: Editable?) {}
        })
        
        // 初始化已阅读用户协议和隐私政策 checkbox
        binding.ivAgreement.click {
            // The agreement state lives in the view's selected flag. Both checkInputs and the
            // get-code handler read it from there.
            binding.ivAgreement.isSelected = !binding.ivAgreement.isSelected
            checkInputs()
        }
    }

    // 初始化交互事件   
    private fun initListener() {
        // 1. 获取验证码
        binding.tvGetCode.click {
            // The checks run in order: agreement, empty phone, then length 11. The first failure
            // shows its toast and stops the handler before any dialog appears.
            val isAgreed = binding.ivAgreement.isSelected
            if (!isAgreed) {
                showToast("请先阅读并同意用户协议和隐私政策")
                return@click
            }
            
            val phone = binding.etPhone.getTrimmedText()
            if (phone.isEmpty()) {
                showToast("请输入手机号")
                return@click
            }
            
            if (phone.length != 11) {
                showToast("请输入正确的手机号")
                return@click
            }

            // 显示滑块验证弹窗
            showSliderVerificationDialog()
        }
        
        // 2. 密码是否可见
        binding.ivPasswordToggle.click {
            isPasswordVisible = !isPasswordVisible
            // The cursor position is saved because assigning a new inputType can move the cursor.
            // It is restored after the switch.
            val selection = binding.etPassword.selectionEnd
            
            if (isPasswordVisible) {
                // The VISIBLE_PASSWORD variation shows plain characters, and the PASSWORD
                // variation masks them.
                binding.etPassword.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                binding.ivPasswordToggle.setImageResource(DrawableIds.ic_eyes)
            } else {
                binding.etPassword.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                binding.ivPasswordToggle.setImageResource(DrawableIds.is_no_eyes)
            }
            
            binding.etPassword.setSelection(selection)
        }
        
        // 3. 点击注册按钮
        binding.tvRegister.click {
            checkInputs()
            // checkInputs runs first so the clickable flag reflects the current input. A form that
            // fails the rules returns before any request is made.
            if (!binding.tvRegister.isClickable) return@click
            val phone = binding.etPhone.getTrimmedText()
            val code = binding.etCode.getTrimmedText()
            val password = binding.etPassword.getTrimmedText()
            val inviteCode = binding.etInviteCode.getTrimmedText()

            // All four values are passed trimmed. An empty invite code is still sent.
            lifecycleScope.launch {
                viewModel.register(phone, code, password, inviteCode)
            }
        }
        
        // 4. 密码登录
        binding.tvPwdLogin.click {
            val intent = Intent(this@RegisterActivity, PwdLoginActivity::class.java)
            startActivity(intent)
        }
        
        // 5. 返回登录界面
        binding.tvBack.click {
            this@RegisterActivity.finish()
        }
    }
    
    // 初始化协议文本
    private fun initAgreementText() {
        // The span offsets are derived from this string's characters. The 7-character lead-in puts
        // the first bracketed title at 7 to 13 and the second at 13 to 19. The 12-character third
        // title runs from 19 to 31, and 31 is the full length. Editing the text means recomputing
        // those offsets.
        val agreementText = "登录即代表同意《用户协议》《隐私协议》《中国移动认证服务条款》"
        val spannableString = SpannableString(agreementText)
        
        // 用户协议点击事件
        val userAgreementSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                this@RegisterActivity.showToast("打开用户协议")
            }
            
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = true
            }
        }
        
        // 隐私协议点击事件
        val privacyPolicySpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                this@RegisterActivity.showToast("打开隐私协议")
            }
            
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = true
            }
        }
        
        // 中国移动认证服务条款点击事件
        val mobileCertificationSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                this@RegisterActivity.showToast("打开中国移动认证服务条款")
            }
            
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = true
            }
        }
        
        // 设置点击事件
        spannableString.setSpan(userAgreementSpan, 7, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(privacyPolicySpan, 13, 19, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(mobileCertificationSpan, 19, 31, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        
        binding.tvAgreement.text = spannableString
        // LinkMovementMethod is what routes taps on the text to the ClickableSpan onClick
        // handlers.
        binding.tvAgreement.movementMethod = LinkMovementMethod.getInstance()
    }
    
    // 显示滑块验证弹窗
    @SuppressLint("ClickableViewAccessibility")
    private fun showSliderVerificationDialog() {
        // A new dialog is built on every get-code tap that passes validation. The view is inflated
        // with no parent, so its size comes from the window attributes set below.
        val dialogView = LayoutInflater.from(this).inflate(LayoutIds.dialog_slider_verification, null)
        val dialog = Dialog(this)
        dialog.setContentView(dialogView)
        
        // 设置弹窗属性
        dialog.window?.attributes?.apply {
            // The dialog spans the screen width and wraps its content height.
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.WRAP_CONTENT
        }?.let { params ->
            dialog.window?.attributes = params
        }
        // The transparent window background and the 30-pixel horizontal decor padding let the
        // layout's own shape show with side margins.
        dialog.window?.setBackgroundDrawable(ColorDrawable(getColor(android.R.color.transparent)))
        dialog.window?.decorView?.setPadding(30, 0, 30, 0)
        // The dialog cannot be closed by back or by an outside touch. Completing the slide is the
        // only way to dismiss it.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)

        // 初始化滑块组件
        val slider = dialogView.findViewById<SlideToActView>(ViewIds.slider)
        slider.onSlideCompleteListener = object : SlideToActView.OnSlideCompleteListener {
            override fun onSlideComplete(view: SlideToActView) {
                // The dialog is dismissed before the countdown starts, so the code request follows
                // each successful slide.
                dialog.dismiss()
                startCountDown()
            }
        }
        dialog.show()
    }

    // 开始60秒倒计时
   fun startCountDown() {
        // 开始倒计时
        binding.tvGetCode.setClickable(false)
       // Disabling clicks and greying the text stops repeat requests while the timer runs.
       binding.tvGetCode.setTextColor(resources.getColor(ColorRes.color_b3b3b3))
        val phone = binding.etPhone.getTrimmedText()
        // The code request runs concurrently with the timer. The countdown starts whatever the
        // request returns.
        lifecycleScope.launch {
            viewModel.getCode(phone)
        }
        // The timer runs for 60000 ms and ticks every 1000 ms. Integer division truncates, so with
        // 59400 ms left the label reads 59 seconds.
        countDownTimer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                binding.tvGetCode.text = "${millisUntilFinished / 1000}秒后重新获取"
            }

            override fun onFinish() {
                // onFinish restores the clickable state, the grey colour and the original label.
                binding.tvGetCode.setClickable(true)
                binding.tvGetCode.setTextColor(resources.getColor(ColorRes.color_9F9FA7))
                binding.tvGetCode.text = "获取验证码"
            }
        }.start()
    }
    
    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops pending onTick and onFinish calls from touching the views after the
        // activity is gone.
        countDownTimer?.cancel()
    }
}
