/*
 * A settings screen that shows the signed-in user's nickname and avatar, sends row taps to other
 * screens or to dialogs, and runs logout, enterprise-info edits and password reset. Profile data
 * comes from a JSON string cached under "pref_user_info" in ProfileStore and decoded into
 * UserInfo. It is read when the view is set up, on the verification-row tap and when the
 * enterprise dialog opens, and it is written back after a successful unit-info update. EventBus
 * payloads refresh the header while lifecycleScope is alive. Logout is asked of SettingViewModel
 * from the dialog, and its result is handled by the collector that observeViewModel starts.
 */
package com.example.tools.ui

import android.app.Dialog
import android.content.Intent
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.example.tools.base.BaseActivity
import com.example.tools.dto.UserInfo
import com.example.tools.util.ActivityManager
import com.example.tools.util.EventBus
import com.example.tools.util.JsonUtil
import com.example.tools.util.WebViewUtil
import com.example.tools.viewmodel.ResetPwdViewModel
import com.example.tools.viewmodel.SettingViewModel
import com.example.tools.viewmodel.UserInfoViewModel
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import unnamed.DrawableIds
import unnamed.EventPayload
import unnamed.LayoutIds
import unnamed.SheetLayoutBinding
import unnamed.ViewIds
import unnamed.ProfileStore
import unnamed.showToast

/**
 * The screen's own view model, SettingViewModel, is used only for logout; the enterprise and
 * password dialogs each create a fresh view model every time they are used.
 */
class SettingActivity : BaseActivity<SettingViewModel, SheetLayoutBinding>() {

    /**
     * Centered confirm dialog; it only starts the logout call, and success is detected later by
     * the logoutState collector in observeViewModel.
     */
    private fun showLogoutDialog() {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(LayoutIds.dialog_login_expired)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)

        dialog.window?.apply {
            // toInt truncates, e.g. a 1080 px screen gives 864.0 → 864, and a 1081 px screen gives
            // 864.8 → 864.
            val width = (resources.displayMetrics.widthPixels * 0.8).toInt() // 占屏幕宽度的80%
            setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
            setBackgroundDrawableResource(android.R.color.transparent)
            setDimAmount(0.5f)
        }

        // 设置标题和消息
        dialog.findViewById<TextView>(ViewIds.tv_title).text = "退出登录"
        dialog.findViewById<TextView>(ViewIds.tv_message).text = "确定要退出登录吗？"

        // 确定按钮点击事件
        dialog.findViewById<TextView>(ViewIds.btn_confirm).setOnClickListener {
            dialog.dismiss() // 先关闭弹窗

            // 执行退出登录
            lifecycleScope.launch {
                // Launched in lifecycleScope, so the call is cancelled if the activity is
                // destroyed before it completes.
                viewModel.logout()
            }
        }

        // 取消按钮点击事件
        dialog.findViewById<TextView>(ViewIds.btn_cancel).setOnClickListener { dialog.dismiss() }
        dialog.show()
    }


    /**
     * Collects for as long as lifecycleScope lives; only EventPayload values with non-null data
     * are used, and other payload types are skipped.
     */
    override fun initData() {
        // EventBus 广播监听用户信息更新
        lifecycleScope.launch {
            EventBus.events.collect { payload ->
                if (payload is EventPayload) {
                    val data = payload.data
                    data?.let { 
                        // A missing or non-String "nickname" makes the cast yield null, which
                        // clears the title text.
                        binding.titleText.text = it["nickname"] as? String
                        // 更新头像
                        val avatarUrl = it["avatar"] as? String
                        // An absent or empty avatar leaves the currently shown image unchanged.
                        if (!avatarUrl.isNullOrEmpty()) {
                            Glide.with(this@SettingActivity)
                                .load(avatarUrl)
                                .circleCrop()
                                .into(binding.iconStart)
                        }
                    }
                }
            }
        }
    }

    /**
     * Fills the header from cache: a missing or empty cache leaves the layout's default title,
     * while an unparseable one blanks it. Then every row listener is wired, and the ViewModel
     * collectors are started last.
     */
    override fun initView() {
        // 从缓存读取用户信息并设置头像和用户昵称
        val userInfoJson = ProfileStore.getSubscriptionStore().decodeString("pref_user_info")
        if (!userInfoJson.isNullOrEmpty()) {
            try {
                // If fromJson returns null, the safe calls below set the title to null and skip
                // the avatar load.
                val userInfo = com.example.tools.util.JsonUtil.INSTANCE.fromJson(userInfoJson, UserInfo::class.java)
                binding.titleText.text = userInfo?.nickname
                // 设置头像
                val avatarUrl = userInfo?.avatar
                if (!avatarUrl.isNullOrEmpty()) {
                    Glide.with(this)
                        .load(avatarUrl)
                        .circleCrop()
                        .into(binding.iconStart)
                }
            } catch (e: Exception) {
                // JSON解析失败，使用默认值
                binding.titleText.text = ""
            }
        }
        
        // 设置所有点击事件
        binding.iconEnd.setOnClickListener { finish() }

        binding.panel.setOnClickListener {
            val intent = Intent(this, UserInfoActivity::class.java)
            startActivity(intent)
        }

        // Logout, password reset and enterprise info each open their own dialog, built anew on
        // every tap.
        binding.footerRow.setOnClickListener { showLogoutDialog() }

        binding.contentRow.setOnClickListener { showResetPasswordDialog() }

        binding.headerRow.setOnClickListener { showEnterpriseInfoDialog() }

        binding.actionRow.setOnClickListener {
            // 跳转到购物页面
            val intent = Intent(this, ShoppingActivity::class.java)
            startActivity(intent)
        }

        // Re-reads the cache on every tap, so it sees values written since the screen opened. Only
        // the exact string "1" opens the success screen; any other value, a null profile, an empty
        // cache or a parse exception all lead to RealNameVerificationActivity.
        binding.container.setOnClickListener {
            // 从缓存中读取用户信息
            val cachedJson = ProfileStore.getSubscriptionStore().decodeString("pref_user_info")
            if (!cachedJson.isNullOrEmpty()) {
                try {
                    val userInfo = com.example.tools.util.JsonUtil.INSTANCE.fromJson(cachedJson, UserInfo::class.java)

                    // 检查是否已认证实名制（is_verified = "1"）
                    if (userInfo?.is_verified == "1") {
                        val intent = Intent(this, SucRealNameVerificationActivity::class.java)
                        startActivity(intent)
                    } else {
                        // 未认证，进入实名认证激活页面
                        val intent = Intent(this, RealNameVerificationActivity::class.java)
                        startActivity(intent)
                    }
                } catch (e: Exception) {
                    // 解析失败，默认进入实名认证激活页面
                    val intent = Intent(this, RealNameVerificationActivity::class.java)
                    startActivity(intent)
                }
            } else {
                // 缓存中没有用户信息，默认进入实名认证激活页面
                val intent = Intent(this, RealNameVerificationActivity::class.java)
                startActivity(intent)
            }
        }

        binding.bottomRow.setOnClickListener {
            // 跳转到分享页面
            val intent = Intent(this, SharePageActivity::class.java)
            startActivity(intent)
        }


        // 监听 ViewModel 的状态变化
        observeViewModel()
    }

    /**
     * Starts two collectors that last for as long as lifecycleScope lives. A null logout response
     * is skipped, and any code other than 200 is ignored without feedback.
     */
    private fun observeViewModel() {
        // 监听退出登录状态
        lifecycleScope.launch {
            viewModel.logoutState.collect { response ->
                response?.let {
                    // On success, six stored keys are removed (credentials, token, cached profile
                    // and the selected node/server), WebView cache is cleared, LoginActivity is
                    // started, and then ActivityManager finishes the tracked activities.
                    if (it.code == 200) {
                        showToast("退出登录成功")
                        
                        // 清除所有登录状态相关数据
                        ProfileStore.getSubscriptionStore().remove("pref_user_phone")
                        ProfileStore.getSubscriptionStore().remove("pref_user_password")
                        ProfileStore.getSubscriptionStore().remove("pref_user_token")
                        ProfileStore.getSubscriptionStore().remove("pref_user_info")
                        
                        ProfileStore.getSubscriptionStore().remove("SELECTED_NODE")
                        ProfileStore.getSubscriptionStore().remove("SELECTED_SERVER")
                        
                        WebViewUtil.INSTANCE.clearAllCache()
                        // 跳转到登录页面
                        startActivity(Intent(this@SettingActivity, LoginActivity::class.java))
                        ActivityManager.finishAllActivities()
                    }
                }
            }
        }
        // 使用 EventBus 的 events 监听用户信息更新
        lifecycleScope.launch {
            // Runs alongside the collector started in initData; this one updates only the
            // nickname, not the avatar.
            EventBus.events.collect { payload ->
                if (payload is EventPayload) {
                    val data = payload.data
                    data?.let {
                        binding.titleText.text = it["nickname"] as? String
                    }
                }
            }
        }
    }

    /**
     * Full-width bottom sheet whose three fields are prefilled from the cached profile; a parse
     * failure prints the trace and leaves the fields as the layout defines them.
     */
    private fun showEnterpriseInfoDialog() {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(LayoutIds.dialog_enterprise_info)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)

        dialog.window?.apply {
            setGravity(Gravity.BOTTOM)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setBackgroundDrawableResource(android.R.color.transparent)
            setDimAmount(0.5f)
        }

        // 从缓存中读取企业信息并回显
        val userInfoJson = ProfileStore.getSubscriptionStore().decodeString("pref_user_info")
        if (!userInfoJson.isNullOrEmpty()) {
            try {
                val userInfo = JsonUtil.INSTANCE.fromJson(userInfoJson, UserInfo::class.java)
                
                // 设置企业名称
                dialog.findViewById<android.widget.EditText>(ViewIds.enterpriseNameEditText).setText(userInfo?.unitname)
                
                // 设置企业税号
                dialog.findViewById<android.widget.EditText>(ViewIds.enterpriseTaxEditText).setText(userInfo?.unittaxid)
                
                // 设置营业执照
                dialog.findViewById<android.widget.EditText>(ViewIds.businessLicenseEditText).setText(userInfo?.license)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        dialog.findViewById<TextView>(ViewIds.confirmButton).setOnClickListener {
            // Dismissing first is fine because the Dialog object still holds its views, so the
            // field reads below work after dismiss.
            dialog.dismiss()

            // 更新企业单位信息
            val enterpriseName = dialog.findViewById<android.widget.EditText>(ViewIds.enterpriseNameEditText).text.toString().trim()
            val enterpriseTax = dialog.findViewById<android.widget.EditText>(ViewIds.enterpriseTaxEditText).text.toString().trim()
            val businessLicense = dialog.findViewById<android.widget.EditText>(ViewIds.businessLicenseEditText).text.toString().trim()

            // Values are trimmed but not checked, so blank fields are sent as empty strings.
            updateUnitInfo(enterpriseName, enterpriseTax, businessLicense)
        }

        dialog.show()
    }

    /**
     * After a 200 response, re-reads the cache, patches the three unit fields and re-encodes the
     * JSON. For example, typing " abc " sends and caches "abc". Without a cached profile the
     * server changes but the cache stays untouched.
     */
    private fun updateUnitInfo(unitname: String, unittaxid: String, license: String) {
        lifecycleScope.launch {
            // Each confirm creates a new UserInfoViewModel and waits for its first response. The
            // wait ends once that response is handled.
            val userInfoViewModel = UserInfoViewModel()
            userInfoViewModel.updateUnitInfo(unitname, unittaxid, license)

            // 监听更新状态
            userInfoViewModel.updateUnitInfoState.filterNotNull().first().let { response ->
                response?.let {
                    if (it.code == 200) {
                        showToast("企业信息更新成功！")
                        

                        val userInfoJson = ProfileStore.getSubscriptionStore().decodeString("pref_user_info")
                        if (!userInfoJson.isNullOrEmpty()) {
                            try {
                                val userInfo = com.example.tools.util.JsonUtil.INSTANCE.fromJson(userInfoJson, UserInfo::class.java)
                                userInfo?.unitname = unitname
                                userInfo?.unittaxid = unittaxid
                                userInfo?.license = license
                                
                                // 保存更新后的用户信息到缓存
                                val updatedJson = com.example.tools.util.JsonUtil.INSTANCE.toJson(userInfo)
                                // The cache is overwritten only when serialisation yields a
                                // non-empty string.
                                if (updatedJson.isNotEmpty()) {
                                    ProfileStore.getSubscriptionStore().encode("pref_user_info", updatedJson)
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    } else {
                        // On failure the cache is left as it was.
                        showToast("企业信息更新失败: ${it.msg}")
                    }
                }
            }
        }
    }


    /**
     * Bottom sheet with its own ResetPwdViewModel. Three collectors start before the dialog shows
     * and are cancelled together when it is dismissed, whether by back, an outside tap or a
     * successful reset.
     */
    private fun showResetPasswordDialog() {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(LayoutIds.dialog_reset_password)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)

        dialog.window?.apply {
            setGravity(Gravity.BOTTOM)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setBackgroundDrawableResource(android.R.color.transparent)
            setDimAmount(0.5f)
        }

        // The reset calls, for the signed-in user's phone (the cached profile's, which every login fills on Home;
        // else the one the password login stored); the sheet closes once the password is changed.
        val resetPwd = ResetPwdViewModel()
        val store = ProfileStore.getSubscriptionStore()
        // Any exception while decoding falls back as well: an empty mobile becomes null through
        // ifEmpty, then the stored "pref_user_phone" is used, then "". For example, mobile "" with
        // a stored phone value uses that stored value.
        val phone = runCatching { JsonUtil.INSTANCE.fromJson(store.decodeString("pref_user_info"), UserInfo::class.java).mobile.ifEmpty { null } }
            .getOrNull() ?: store.decodeString("pref_user_phone") ?: ""
        val sendJob = lifecycleScope.launch { resetPwd.sendCodeState.collect { if (it?.code == 200) showToast("验证码发送成功") } }
        // Setting the error back to null after the toast leaves no stale message once it has been
        // shown.
        val errorJob = lifecycleScope.launch { resetPwd.errorMessage.collect { if (!it.isNullOrEmpty()) { showToast(it); resetPwd.setError(null) } } }
        val resetJob = lifecycleScope.launch {
            // Dismissing here fires the dismiss listener, which also cancels this collector.
            resetPwd.resetPasswordState.collect { if (it?.code == 200) { showToast("密码修改成功"); dialog.dismiss() } }
        }
        // Without these cancels, the collectors would keep running in lifecycleScope after the
        // sheet is gone, until the activity is destroyed.
        dialog.setOnDismissListener { sendJob.cancel(); errorJob.cancel(); resetJob.cancel() }

        // 确认按钮
        dialog.findViewById<TextView>(ViewIds.confirmButton).setOnClickListener {
            // No validation is done here; empty code or password are passed as they are to
            // resetPassword.
            val code = dialog.findViewById<EditText>(ViewIds.codeEditText).text.toString().trim()
            val password = dialog.findViewById<EditText>(ViewIds.passwordEditText).text.toString().trim()
            lifecycleScope.launch { resetPwd.resetPassword(phone, code, password) }
        }

        // 获取验证码按钮
        dialog.findViewById<TextView>(ViewIds.getCodeButton).setOnClickListener {
            // Each tap launches another send; this screen applies no cooldown.
            lifecycleScope.launch { resetPwd.sendVerificationCode(phone) }
        }

        // 密码可见性切换（129：密码隐藏，145：密码可见）
        dialog.findViewById<ImageView>(ViewIds.passwordVisibilityToggle).setOnClickListener {
            val passwordEditText = dialog.findViewById<EditText>(ViewIds.passwordEditText)
            // Only exactly 129 counts as hidden; any other input type is treated as visible, so
            // the first tap sets it to 129.
            val isPasswordHidden = passwordEditText.inputType == 129 // 检查当前状态

            if (isPasswordHidden) {
                // 如果当前是隐藏的，则显示密码
                passwordEditText.inputType = 145
                dialog.findViewById<ImageView>(ViewIds.passwordVisibilityToggle).setBackgroundResource(DrawableIds.ic_eyes)
            } else {
                // 如果当前是可见的，则隐藏密码
                passwordEditText.inputType = 129
                dialog.findViewById<ImageView>(ViewIds.passwordVisibilityToggle).setBackgroundResource(DrawableIds.is_no_eyes)
            }
        }

        dialog.show()
    }

    /**
     * Layout and ViewModel class handed to BaseActivity, which provides viewModel and binding.
     */
    override fun getLayoutId(): Int = LayoutIds.activity_setting
    override fun getViewModelClass(): Class<SettingViewModel> = SettingViewModel::class.java
}
