/*
 * Runs the phone-number login screen. The user types a number, ticks the agreement and taps the
 * verify button, which asks the view model to check the user. A 200 response arriving on
 * checkUserState opens a slider dialog that cannot be cancelled, and completing the slide requests
 * a code and opens the code-entry screen. Side links pass whatever number is typed to the
 * password-login and register screens under the same "phone_number" extra, and a popup lets the
 * user pick a calling code. The view model is the shared state here: handleVerifyButtonClick
 * writes to it and observeViewModel reacts to what it emits.
 */
package com.example.tools.ui

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.PopupWindow

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.example.tools.base.BaseActivity
import com.example.tools.databinding.ActivityLoginBinding
import com.example.tools.view.SlideToActView
import com.example.tools.viewmodel.LoginViewModel

import kotlinx.coroutines.launch

import unnamed.ColorRes
import unnamed.DrawableIds
import unnamed.LayoutIds
import unnamed.ViewIds
import unnamed.click
import unnamed.getTrimmedText
import unnamed.showToast

class LoginActivity : BaseActivity<LoginViewModel, ActivityLoginBinding>() {

    /**
     * Order matters: the popup list is built from this list by map, so a clicked row's position
     * indexes straight back into it.
     */
    private val countryCodes = listOf(
        CountryCode("+86", "中国大陆（手机、固定电话通用国际代码）"),
        CountryCode("+852", "中国香港"),
        CountryCode("+853", "中国澳门"),
        CountryCode("+886", "中国台湾")
    )

    /**
     * Starts at the first entry's code and is overwritten only when a row in the country-code
     * popup is clicked.
     */
    private var currentCountryCode = "+86"

    override fun getViewModelClass(): Class<LoginViewModel> = LoginViewModel::class.java

    override fun getLayoutId(): Int = LayoutIds.activity_login

    /**
     * Each setup call registers listeners on its own views. setupPhoneEditText also puts the
     * verify button into its disabled look before any text is typed.
     */
    override fun initView() {
        setupPhoneEditText()
        setupAgreementText()
        setupPasswordLogin()
        setupRegister()
        setupCountryCodeSelector()
    }

    override fun initData() {
        observeViewModel()
    }

    private fun observeViewModel() {
        lifecycleScope.launch {
            // Collection runs only while the activity is at least STARTED. It is cancelled on stop
            // and begins again on the next start.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Only a non-null response with code 200 opens the slider dialog. Any other code,
                // or null, is ignored here without feedback to the user.
                viewModel.checkUserState.collect { response ->
                    if (response != null && response.code == 200) {
                        // 手机号验证成功，显示滑块验证对话框
                        showSliderVerificationDialog()
                    }
                }
            }
        }
    }

    private fun setupAgreementText() {
        val fullText = "登录即代表同意《用户协议》《隐私协议》《中国移动认证服务条款》"
        val spannableString = SpannableString(fullText)

        // 设置《用户协议》的样式 - 浅黑色
        val userAgreementStart = fullText.indexOf("《用户协议》")
        // indexOf finds where each bracketed title starts in the fixed sentence, and adding the
        // title's length gives an exclusive end, so each span covers exactly the title including
        // both brackets.
        val userAgreementEnd = userAgreementStart + "《用户协议》".length
        // Each of the three ranges gets two spans, a color span here and a ClickableSpan below.
        // The same start and end pairs are reused so both spans cover the same characters.
        spannableString.setSpan(
            ForegroundColorSpan(Color.parseColor("#99000000")),
            userAgreementStart,
            userAgreementEnd,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // 设置《隐私协议》的样式 - 浅黑色
        val privacyStart = fullText.indexOf("《隐私协议》")
        val privacyEnd = privacyStart + "《隐私协议》".length
        spannableString.setSpan(
            ForegroundColorSpan(Color.parseColor("#99000000")),
            privacyStart,
            privacyEnd,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // 设置《中国移动认证服务条款》的样式 - 浅黑色
        val certificationStart = fullText.indexOf("《中国移动认证服务条款》")
        val certificationEnd = certificationStart + "《中国移动认证服务条款》".length
        spannableString.setSpan(
            ForegroundColorSpan(Color.parseColor("#99000000")),
            certificationStart,
            certificationEnd,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // 添加点击事件
        spannableString.setSpan(
            object : ClickableSpan() {
                // Opens the page in whichever app handles ACTION_VIEW for the URL. startActivity
                // is called on the activity, not on the tapped widget's context.
                override fun onClick(widget: View) {
                    // 处理《用户协议》点击事件
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse("https://example.com/user-agreement")
                    startActivity(intent)
                }
            },
            userAgreementStart,
            userAgreementEnd,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        spannableString.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // 处理《隐私协议》点击事件
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse("https://example.com/privacy-agreement")
                    startActivity(intent)
                }
            },
            privacyStart,
            privacyEnd,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        spannableString.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // 处理《中国移动认证服务条款》点击事件
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse("https://example.com/certification-terms")
                    startActivity(intent)
                }
            },
            certificationStart,
            certificationEnd,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        binding.agreementText.apply {
            text = spannableString
            // Without LinkMovementMethod the ClickableSpans would draw but never receive taps.
            movementMethod = LinkMovementMethod.getInstance()
            // A transparent highlight stops the tapped span from flashing a selection color.
            highlightColor = Color.TRANSPARENT
        }
    }

    private fun setupCountryCodeSelector() {
        binding.countryCodeLayout.click {
            showCountryCodeDialog()
        }
    }

    private fun setupPasswordLogin() {
        binding.passwordLoginText.click {
            // 获取当前输入的手机号
            val phoneNumber = binding.phoneEditText.getTrimmedText()

            // 创建Intent并传递手机号参数
            val intent = Intent(this, PwdLoginActivity::class.java)
            // An empty field sends no extra at all, so the next screen sees the key absent rather
            // than an empty string.
            if (phoneNumber.isNotEmpty()) {
                intent.putExtra("phone_number", phoneNumber)
            }
            startActivity(intent)
        }
    }

    private fun setupPhoneEditText() {
        binding.phoneEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val phoneNumber = s?.toString() ?: ""
                // Validity is only a length check on the raw text, with no digit or prefix test.
                // For example, 11 characters enable the button, while 10 or 12 disable it. Because
                // the raw text is measured, a space counts as a character too.
                val isValidPhone = phoneNumber.length == 11

                if (isValidPhone) {
                    // 手机号有效，将验证码按钮改为可用状态（粉色）
                    binding.verifyButton.setBackgroundResource(DrawableIds.shape_16_d81b60)
                    binding.verifyButton.setTextColor(resources.getColor(ColorRes.white))
                    binding.verifyButton.isEnabled = true
                } else {
                    // 手机号无效，将验证码按钮设为禁用状态（灰色）
                    binding.verifyButton.setBackgroundResource(DrawableIds.shape_16_9f9fa7)
                    binding.verifyButton.setTextColor(resources.getColor(ColorRes.color_9F9FA7))
                    binding.verifyButton.isEnabled = false
                }
            }
            override fun afterTextChanged(s: Editable?) {}
        })

        // 初始状态设为禁用
        binding.verifyButton.isEnabled = false
        // This initial state is set by hand because the watcher fires only on edits. The text
        // color is left as the layout defines it until the first change.
        binding.verifyButton.setBackgroundResource(DrawableIds.shape_16_9f9fa7)

        // 设置协议勾选框点击切换选中状态
        binding.agreementCheck.click {
            // The view's selected flag is the only record of consent, and handleVerifyButtonClick
            // reads it back.
            binding.agreementCheck.isSelected = !it.isSelected
        }

        binding.verifyButton.click {
            // 点击验证码按钮的处理逻辑
            handleVerifyButtonClick()
        }
    }

    /**
     * Consent is checked here but the number's length is not, since the button is enabled only at
     * 11 characters.
     */
    private fun handleVerifyButtonClick() {
        // 检查勾选框是否选中
        if (!binding.agreementCheck.isSelected) {
            showToast("请先阅读并同意用户隐私协议")
            return
        }

        val phoneNumber = binding.phoneEditText.getTrimmedText()
        // 调用checkUser接口
        lifecycleScope.launch {
            // The result is not read here. It arrives through checkUserState, which
            // observeViewModel collects to open the slider dialog.
            viewModel.checkUser(phoneNumber)
        }
    }

    private fun setupRegister() {
        binding.registerText.click {
            // 获取当前输入的手机号
            val phoneNumber = binding.phoneEditText.getTrimmedText()

            // 创建Intent并传递手机号参数
            val intent = Intent(this, RegisterActivity::class.java)
            if (phoneNumber.isNotEmpty()) {
                intent.putExtra("phone_number", phoneNumber)
            }
            startActivity(intent)
        }
    }

    /**
     * A new popup and list are built on each open, so nothing from an earlier open is kept except
     * currentCountryCode and the label text.
     */
    private fun showCountryCodeDialog() {
        val popupWindow = PopupWindow(this)
        val listView = ListView(this)
        val countryCodesList = countryCodes.map { it.code }
        val adapter = ArrayAdapter(this, android.R.layout.simple_list_item_1, countryCodesList)
        listView.adapter = adapter

        // position indexes countryCodes directly because the adapter's strings were mapped from it
        // in the same order.
        listView.setOnItemClickListener { _, _, position, _ ->
            val selectedCode = countryCodes[position]
            currentCountryCode = selectedCode.code
            binding.countryCodeText.text = selectedCode.code
            popupWindow.dismiss()
        }

        popupWindow.contentView = listView
        popupWindow.width = ViewGroup.LayoutParams.WRAP_CONTENT
        popupWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT
        // Being focusable with a background drawable set lets the popup take focus and close when
        // the user touches outside it.
        popupWindow.isFocusable = true
        popupWindow.setBackgroundDrawable(ColorDrawable(Color.WHITE))

        // 显示PopupWindow
        popupWindow.showAsDropDown(binding.countryCodeLayout, 0, 10)
    }

    @SuppressLint("ClickableViewAccessibility")
    fun showSliderVerificationDialog() {
        // 加载对话框布局
        val inflater = LayoutInflater.from(this)
        // Inflating with a null parent drops the layout root's own layout params, so the window
        // size is set below instead.
        val view = inflater.inflate(LayoutIds.dialog_slider_verification, null)

        // 创建Dialog
        val dialog = Dialog(this)
        dialog.setContentView(view)

        // 设置对话框布局
        val window = dialog.window
        // The attributes are read and written back after setContentView, so the dialog spans the
        // screen width while its height follows its content.
        val lp = window?.attributes
        lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT
        window?.attributes = lp

        // 设置对话框背景为透明
        window?.setBackgroundDrawable(ColorDrawable(getColor(android.R.color.transparent)))

        // 设置最小外边距
        window?.decorView?.setPadding(30, 0, 30, 0)

        // 设置对话框不可取消
        dialog.setCancelable(false)
        // Neither the back key nor an outside tap can close the dialog, so completing the slide is
        // the only way out.
        dialog.setCanceledOnTouchOutside(false)

        // 获取视图
        val slider = view.findViewById<SlideToActView>(ViewIds.slider)

        // 设置滑块完成监听器
        slider.onSlideCompleteListener = object : SlideToActView.OnSlideCompleteListener {
            override fun onSlideComplete(view: SlideToActView) {
                // The dialog is dismissed first so it is not left attached when the next activity
                // starts.
                dialog.dismiss()
                // 滑块验证完成，调用getCode接口并跳转到验证码验证页面
                val phoneNumber = binding.phoneEditText.text.toString()
                // Unlike the verify path, the number here is the untrimmed text. getCode is
                // launched in this activity's lifecycleScope, and the code screen starts right
                // away without waiting for that call to finish.
                lifecycleScope.launch {
                    viewModel.getCode(phoneNumber)
                }
                val intent = Intent(this@LoginActivity, VerificationCodeActivity::class.java)
                intent.putExtra("phone_number", phoneNumber)
                startActivity(intent)
            }
        }

        // 显示对话框
        dialog.show()
    }
}
