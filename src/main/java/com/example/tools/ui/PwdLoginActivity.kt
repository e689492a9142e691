/*
 * Password login screen: it prefills the phone number passed in the launching intent, enables the
 * login button only while the phone field holds 11 characters and the password is non-empty, and
 * requires the agreement checkbox before any request. A login click asks the view model to check
 * the user. A 200 reply on checkUserState then triggers viewModel.login with the current field
 * values. A 200 reply on loginState saves phone, password and token to ProfileStore and replaces
 * the task with HomeActivity.
 */
package com.example.tools.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.text.Editable
import android.text.InputType
import android.text.SpannableString
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.example.tools.base.BaseActivity
import com.example.tools.viewmodel.PwdLoginViewModel
import kotlinx.coroutines.launch
import unnamed.ActivityPwdLoginBinding
import unnamed.ColorRes
import unnamed.DrawableIds
import unnamed.LayoutIds
import unnamed.ProfileStore
import unnamed.showToast

class PwdLoginActivity : BaseActivity<PwdLoginViewModel, ActivityPwdLoginBinding>() {

    /**
     * Tracks the eye toggle: false means the password field is masked, and each tap flips it
     * before the input type is switched.
     */
    private var isPasswordVisible = false

    override fun getViewModelClass(): Class<PwdLoginViewModel> {
        return PwdLoginViewModel::class.java
    }

    override fun getLayoutId(): Int = LayoutIds.activity_pwd_login

    override fun initView() {
        // A missing extra becomes an empty string, so the field is left as laid out rather than
        // overwritten.
        val phoneNumber = intent.getStringExtra("phone_number") ?: ""
        if (phoneNumber.isNotEmpty()) {
            binding.etPhone.setText(phoneNumber)
        }
        
        setupPhoneEditText()
        setupPasswordEditText()
        setupPasswordVisibilityToggle()
        setupAgreementText()
        setupLoginButton()
        setupVerificationCodeLogin()
        setupForgotPassword()
    }

    override fun initData() {
        observeViewModel()
    }

    private fun observeViewModel() {
        // Each flow gets its own coroutine because collect suspends for as long as the flow is
        // active, so one coroutine would never reach the second collector.
        lifecycleScope.launch {
            viewModel.checkUserState.collect { response ->
                response?.let {
                    // Null emissions and any code other than 200 are ignored, so a failed check
                    // leaves the screen unchanged.
                    if (it.code == 200) {
                        // 用户状态检查成功，直接登录
                        val username = binding.etPhone.text.toString()
                        // Credentials are read from the fields when the reply arrives, not when
                        // the button was clicked, so edits made while the check was pending are
                        // what get sent.
                        val password = binding.etPassword.text.toString()
                        // login runs in a separate coroutine so this collector stays free to
                        // receive later check results.
                        lifecycleScope.launch {
                            viewModel.login(username, password)
                        }
                    }
                }
            }
        }
        
        lifecycleScope.launch {
            viewModel.loginState.collect { response ->
                response?.let {
                    if (it.code == 200) {
                        // 登录成功
                        this@PwdLoginActivity.showToast("登录成功")
                        
                        // 存储用户信息
                        val username = binding.etPhone.text.toString()
                        val password = binding.etPassword.text.toString()
                        // Phone, password and token go into the same store under fixed keys; the
                        // token is written only when the response carries one.
                        ProfileStore.getSubscriptionStore().encode("pref_user_phone", username)
                        ProfileStore.getSubscriptionStore().encode("pref_user_password", password)
                        it.data?.token?.let { token ->
                            ProfileStore.getSubscriptionStore().encode("pref_user_token", token)
                        }
                        
                        // 跳转到主页
                        val intent = Intent(this@PwdLoginActivity, HomeActivity::class.java)
                        // NEW_TASK with CLEAR_TASK removes every activity in the current task, so
                        // Back from the home screen cannot return to the login screens.
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        startActivity(intent)
                        finish()
                    }
                }
            }
        }
    }

    private fun setupPhoneEditText() {
        binding.etPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                checkInputs()
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    private fun setupPasswordEditText() {
        binding.etPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                checkInputs()
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    private fun setupPasswordVisibilityToggle() {
        binding.ivPasswordToggle.setOnClickListener {
            isPasswordVisible = !isPasswordVisible
            
            // Changing the input type can move the caret, so its end position is saved here and
            // restored after the switch.
            val cursorPosition = binding.etPassword.selectionEnd
            
            if (isPasswordVisible) {
                binding.etPassword.inputType = InputType.TYPE_CLASS_TEXT or
                        InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                binding.ivPasswordToggle.setBackgroundResource(DrawableIds.ic_eyes)
            } else {
                binding.etPassword.inputType = InputType.TYPE_CLASS_TEXT or
                        InputType.TYPE_TEXT_VARIATION_PASSWORD
                binding.ivPasswordToggle.setBackgroundResource(DrawableIds.is_no_eyes)
            }
            
            binding.etPassword.setSelection(cursorPosition)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupAgreementText() {
        val agreementText = "登录即代表同意《用户协议》《隐私协议》《中国移动认证服务条款》"
        val spannableString = SpannableString(agreementText)

        val userAgreementStart = agreementText.indexOf("《用户协议》")
        // Spans are end-exclusive and the bracketed title is 6 characters, so after the
        // 7-character prefix this span covers indices 7 to 13.
        val userAgreementEnd = userAgreementStart + 6
        spannableString.setSpan(
            ForegroundColorSpan(Color.parseColor("#99000000")),
            userAgreementStart, userAgreementEnd,
            SPAN_EXCLUSIVE_EXCLUSIVE
        )

        val privacyStart = agreementText.indexOf("《隐私协议》")
        // Starts where the previous title ends, giving indices 13 to 19.
        val privacyEnd = privacyStart + 6
        spannableString.setSpan(
            ForegroundColorSpan(Color.parseColor("#99000000")),
            privacyStart, privacyEnd,
            SPAN_EXCLUSIVE_EXCLUSIVE
        )

        val chinaMobileStart = agreementText.indexOf("《中国移动认证服务条款》")
        // The third title is 12 characters including brackets, so it spans 19 to 31, the end of
        // the 31-character text.
        val chinaMobileEnd = chinaMobileStart + 12
        spannableString.setSpan(
            ForegroundColorSpan(Color.parseColor("#99000000")),
            chinaMobileStart, chinaMobileEnd,
            SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // Each ClickableSpan reuses the range of its colour span, so exactly the coloured titles
        // are tappable; each one opens its address with an ACTION_VIEW intent.
        spannableString.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse("https://example.com/user-agreement")
                    startActivity(intent)
                }
            },
            userAgreementStart, userAgreementEnd,
            SPAN_EXCLUSIVE_EXCLUSIVE
        )

        spannableString.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse("https://example.com/privacy-agreement")
                    startActivity(intent)
                }
            },
            privacyStart, privacyEnd,
            SPAN_EXCLUSIVE_EXCLUSIVE
        )

        spannableString.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse("https://example.com/certification-terms")
                    startActivity(intent)
                }
            },
            chinaMobileStart, chinaMobileEnd,
            SPAN_EXCLUSIVE_EXCLUSIVE
        )

        binding.tvAgreement.text = spannableString
        // LinkMovementMethod routes touches to the ClickableSpans; without it the titles would be
        // coloured but not tappable. The transparent highlight hides the tap selection colour.
        binding.tvAgreement.movementMethod = LinkMovementMethod.getInstance()
        binding.tvAgreement.highlightColor = Color.TRANSPARENT

        // 设置复选框点击事件
        binding.ivAgreementCheck.setOnClickListener {
            // The checkbox state lives only in the view's selected flag, which the login button
            // reads at click time.
            binding.ivAgreementCheck.isSelected = !binding.ivAgreementCheck.isSelected
            checkInputs()
        }
    }

    private fun setupLoginButton() {
        binding.btnLogin.setOnClickListener {
            // The agreement is enforced here rather than in checkInputs, so the button can be
            // enabled and still refuse with a toast.
            if (!binding.ivAgreementCheck.isSelected) {
                showToast("请先阅读并同意用户隐私协议")
                return@setOnClickListener
            }
            
            val username = binding.etPhone.text.toString()
            val password = binding.etPassword.text.toString()
            
            // 调用检查用户状态接口
            lifecycleScope.launch {
                // Only the phone goes to the check; the password is read again from the field once
                // checkUserState reports 200.
                viewModel.checkUser(username)
            }
        }
    }

    private fun setupVerificationCodeLogin() {
        binding.tvCodeLogin.setOnClickListener {
            // Closes this screen, returning to the activity below it in the back stack.
            finish()
        }
    }

    private fun setupForgotPassword() {
        binding.tvForgotPassword.setOnClickListener {
            // 跳转到重置密码页面
            val intent = Intent(this, ResetPwdActivity::class.java)
            // The reset screen is stacked on top, so this screen is still there when it finishes.
            startActivity(intent)
        }
    }

    private fun checkInputs() {
        val phone = binding.etPhone.text.toString()
        val password = binding.etPassword.text.toString()
        
        // Only length is checked: an 11-character entry passes, while a 10- or 12-character one
        // disables the button, and any non-empty password passes.
        val isValid = phone.length == 11 && password.isNotEmpty()
        if (isValid) {
            // Each branch sets background, text colour and isEnabled together, so the button's
            // look always matches whether it can be clicked.
            binding.btnLogin.setBackgroundResource(DrawableIds.shape_16_d81b60)
            binding.btnLogin.setTextColor(resources.getColor(ColorRes.white))
            binding.btnLogin.isEnabled = true
        } else {
            binding.btnLogin.setBackgroundResource(DrawableIds.shape_16_9f9fa7)
            binding.btnLogin.setTextColor(resources.getColor(ColorRes.color_9F9FA7))
            binding.btnLogin.isEnabled = false
        }
    }
}
