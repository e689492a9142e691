/*
 * Drives a password-reset screen that takes a phone number, an SMS verification code and a new
 * password. Three text watchers re-run checkInputs on every edit, so the reset button is enabled
 * only while the phone has 11 characters and the other two fields are non-empty. Tapping the
 * get-code label validates the phone and opens a non-cancelable slider dialog. Finishing the slide
 * asks the view model to send a code, and a 200 response on sendCodeState starts a 60-second
 * countdown that locks the label. A 200 response on resetPasswordState finishes the existing
 * activities and opens LoginActivity.
 */
package com.example.tools.ui

import android.app.Dialog
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.CountDownTimer
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.WindowManager
import androidx.lifecycle.lifecycleScope
import com.example.tools.base.BaseActivity
import com.example.tools.util.ActivityManager
import com.example.tools.view.SlideToActView
import com.example.tools.viewmodel.ResetPwdViewModel
import kotlinx.coroutines.launch
import unnamed.ActivityResetPwdBinding
import unnamed.ColorRes
import unnamed.DrawableIds
import unnamed.LayoutIds
import unnamed.ViewIds
import unnamed.getTrimmedText
import unnamed.showToast

class ResetPwdActivity : BaseActivity<ResetPwdViewModel, ActivityResetPwdBinding>() {

    /**
     * Null until the first successful code send; it is kept so that onDestroy can cancel the
     * running countdown.
     */
    private var countDownTimer: CountDownTimer? = null

    override fun getLayoutId(): Int = unnamed.LayoutIds.activity_reset_pwd

    // 标记密码是否可见
    private var isPasswordVisible = false


    /**
     * Recomputes the reset button's look and enabled state from the current field values. For
     * example, a 10-character phone leaves the button grey and unclickable, while 11 characters
     * plus a non-empty code and password turn it pink and clickable. Only the phone's length is
     * checked here, not whether its characters are digits.
     */
    private fun checkInputs() {
        val phone = binding.etPhone.getTrimmedText()
        val verificationCode = binding.etCode.getTrimmedText()
        val newPassword = binding.etPassword.getTrimmedText()

        if (phone.isNotEmpty() && phone.length == 11 && verificationCode.isNotEmpty() && newPassword.isNotEmpty()) {
            binding.btnReset.background =
                resources.getDrawable(DrawableIds.shape_16_d81b60)
            binding.btnReset.setTextColor(
                resources.getColor(
                    ColorRes.white
                )
            )
            // Clickability is what actually blocks taps; the background and text colour only
            // signal the state.
            binding.btnReset.isClickable = true
            binding.btnReset.isFocusable = true
        } else {
            binding.btnReset.background =
                resources.getDrawable(DrawableIds.shape_16_9f9fa7)
            binding.btnReset.setTextColor(
                resources.getColor(
                    ColorRes.color_9F9FA7
                )
            )
            binding.btnReset.isClickable = false
            binding.btnReset.isFocusable = false
        }

    }

    /**
     * Each watcher acts in onTextChanged, so the button state follows every keystroke in any of
     * the three fields.
     */
    private fun initInputListeners() {
        binding.etPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                checkInputs()
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        binding.etCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                checkInputs()
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        binding.etPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                checkInputs()
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    private fun initListener() {
        // Applies the same non-empty and 11-character phone rule as checkInputs before the slider
        // dialog may appear.
        binding.tvGetCode.setOnClickListener {
            val phone = binding.etPhone.getTrimmedText()
            if (phone.isEmpty()) {
                "请输入手机号".toast()
            } else if (phone.length != 11) {
                "请输入正确的手机号".toast()
            } else {
                showSliderVerificationDialog()
            }
        }

        binding.ivPasswordToggle.setOnClickListener {
            // 切换密码可见状态
            isPasswordVisible = !isPasswordVisible

            // 保存光标位置
            val selectionStart = binding.etPassword.selectionEnd
            // Both branches keep TYPE_CLASS_TEXT; only the password variation changes, which
            // switches between masked and visible text.
            binding.etPassword.inputType = if (isPasswordVisible) {
                // 显示密码
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            } else {
                // 隐藏密码
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            }

            // 更新图标
            binding.ivPasswordToggle.setImageResource(
                if (isPasswordVisible) unnamed.DrawableIds.ic_eyes
                else unnamed.DrawableIds.is_no_eyes
            )

            // 恢复光标位置
            binding.etPassword.setSelection(selectionStart)
        }

        // Values are read when the button is tapped, and the request runs in lifecycleScope, so it
        // is cancelled if the activity is destroyed.
        binding.btnReset.setOnClickListener {
            val phone = binding.etPhone.getTrimmedText()
            val verificationCode =
                binding.etCode.getTrimmedText()
            val newPassword = binding.etPassword.getTrimmedText()

            lifecycleScope.launch {
                viewModel.resetPassword(phone, verificationCode, newPassword)
            }
        }
    }

    /**
     * Only starts observing the view model's two result flows.
     */
    override fun initData() {
        // 观察重置密码和发送验证码的结果
        observeViewModel()
    }

    /**
     * The hidden-eye icon matches the initial isPasswordVisible value of false. The call to
     * checkInputs at the end sets the disabled state before the user types anything.
     */
    override fun initView() {
        binding.ivPasswordToggle.setImageResource(
            unnamed.DrawableIds.is_no_eyes
        )
        initInputListeners()
        initListener()
        checkInputs()
    }

    private fun observeViewModel() {
        lifecycleScope.launch {
            // The collect call suspends for as long as the scope lives, so each flow needs its own
            // launch; otherwise the second collector would never start.
            viewModel.resetPasswordState.collect { response ->
                response?.let {
                    if (it.code == 200) {
                        "密码重置成功".toast()
                        // The existing activities are finished first, and then LoginActivity is
                        // started from this context.
                        ActivityManager.finishAllActivities()
                        val intent = Intent(this@ResetPwdActivity, LoginActivity::class.java)
                        startActivity(intent)
                    }
                }
            }
        }

        // 观察发送验证码的响应
        lifecycleScope.launch {
            viewModel.sendCodeState.collect { response ->
                response?.let {
                    if (it.code == 200) {
                        "验证码发送成功".toast()
                        // The countdown starts only after a confirmed 200 response, not when the
                        // slide is completed.
                        startCountDown()
                    }
                }
            }
        }
    }

    // 显示滑块验证弹窗
    private fun showSliderVerificationDialog() {
        // 创建弹窗
        val dialogView = layoutInflater.inflate(unnamed.LayoutIds.dialog_slider_verification, null)
        // The dialog fills the width, wraps its height and uses a transparent window background,
        // so the inflated layout supplies the visible shape. Back presses and outside taps are
        // both disabled, so only completing the slide dismisses it.
        val dialog = Dialog(this).apply {
            setContentView(dialogView)
            window?.apply {
                val params = attributes
                params?.height = WindowManager.LayoutParams.WRAP_CONTENT
                params?.width = WindowManager.LayoutParams.MATCH_PARENT
                attributes = params
                setBackgroundDrawable(ColorDrawable(getColor(android.R.color.transparent)))

                // 设置左右边距
                val desiredMarginStart = 30
                val desiredMarginEnd = 30
                // setPadding takes pixels, so this insets the dialog content by 30 px on each
                // side.
                decorView?.setPadding(desiredMarginStart, 0, desiredMarginEnd, 0)
            }
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }

        // 获取滑块控件并设置监听器
        val sliderView = dialogView.findViewById<SlideToActView>(unnamed.ViewIds.slider)
        // The dialog closes before the request is sent, and the phone number is read again at the
        // moment the slide completes.
        sliderView.onSlideCompleteListener =
            SlideToActView.OnSlideCompleteListener { slideToActView ->
                // 滑动完成，关闭弹窗
                dialog.dismiss()

                val phone = binding.etPhone.getTrimmedText()
                lifecycleScope.launch {
                    viewModel.sendVerificationCode(phone)
                }
            }

        dialog.show()
    }

    fun startCountDown() {
        // Runs for 60000 ms with 1000 ms ticks. Integer division gives the seconds shown, so for
        // example 45800 ms remaining displays 45.
        countDownTimer = object : CountDownTimer(60000, 1000) {
            // Restores the label's text, its clickability and its accent colour so that a new code
            // can be requested.
            override fun onFinish() {
                binding.tvGetCode.text = "获取验证码"
                binding.tvGetCode.isClickable = true
                binding.tvGetCode.setTextColor(resources.getColor(ColorRes.color_d81b60))
            }

            override fun onTick(millisUntilFinished: Long) {
                binding.tvGetCode.text = "${millisUntilFinished / 1000}秒后重新获取"
                binding.tvGetCode.isClickable = false
                binding.tvGetCode.setTextColor(resources.getColor(ColorRes.color_b3b3b3))
            }
        }.start()
    }

    /**
     * Scoped to this activity, so any string inside it can show a toast through showToast.
     */
    fun String.toast() {
        this@ResetPwdActivity.showToast(this)
    }

    override fun getViewModelClass(): Class<ResetPwdViewModel> {
        return ResetPwdViewModel::class.java
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops onTick and onFinish from touching the binding after the activity is
        // gone.
        countDownTimer?.cancel()
    }
}
