/*
 * Provides an abstract base activity that sets up a subclass's data-binding layout and ViewModel,
 * then reacts to the ViewModel's loading and error streams. onCreate runs the setup in a fixed
 * order: register with ActivityManager, inflate and bind, create the ViewModel and start
 * collecting, apply edge-to-edge insets, then hand over to the subclass's initView and initData.
 * Loading changes turn into showLoading or hideLoading calls, and error messages become toasts.
 * The exact login-expired message instead opens a blocking dialog that clears stored login data
 * and restarts at LoginActivity.
 */
package com.example.tools.base

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowInsets
import android.view.WindowManager
import android.widget.TextView
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.MergedDataBinderMapper
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.example.tools.R
import com.example.tools.ui.LoginActivity
import com.example.tools.util.ActivityManager
import com.example.tools.util.LoadingDialogUtil
import com.example.tools.util.WebViewUtil
import kotlinx.coroutines.launch
import unnamed.DataBinderMappers
import unnamed.ProfileStore
import unnamed.showToast

@Suppress("DEPRECATION")

/**
 * 应用级别的Activity基类，继承自AppCompatActivity。
 * 该基类提供了统一的架构，包括数据绑定、ViewModel初始化、加载状态管理和全局错误处理（如401登录失效）。
 *
 * @param VM 继承自BaseViewModel的ViewModel类型。
 * @param DB 继承自ViewDataBinding的数据绑定类型。
 */
abstract class BaseActivity<VM : BaseViewModel, DB : ViewDataBinding> : AppCompatActivity() {
    /**
     * 数据绑定对象，通过MergedDataBinderMapper进行初始化。
     * 支持单根View和多根View（Merge标签）的布局绑定。
     */
    lateinit var binding: DB

    /**
     * 当前Activity关联的ViewModel实例，由ViewModelProvider创建。
     */
    lateinit var viewModel: VM

    /**
     * 获取布局资源ID的抽象方法，子类必须实现。
     */
    abstract fun getLayoutId(): Int

    /**
     * 获取ViewModel Class对象的抽象方法，用于实例化ViewModel。
     */
    abstract fun getViewModelClass(): Class<VM>

    /**
     * 初始化视图初始化方法的抽象入口，子类实现View相关的设置。
     */
    abstract fun initView()

    /**
     * 数据初始化方法的抽象入口，子类实现数据加载逻辑。
     */
    abstract fun initData()

    /**
     * 初始化数据绑定对象。
     * 该函数根据传入的layoutId，使用MergedDataBinderMapper动态创建对应的绑定类对象。
     * 针对单根View或多根View（Merge）的布局，采用不同的绑定策略。
     */
    private fun initDataBinding() {
        val layoutId = getLayoutId()
        val dataBindingTriggerClass: MergedDataBinderMapper = DataBinderMappers.mapper
        //创建绑定对象

        setContentView(layoutId)

        // setContentView places the layout's top-level views under android.R.id.content, so the
        // child count shows the layout shape: one child is an ordinary root, while several
        // children (for example a merge tag with two top-level views, giving a count of 2) go to
        // the array overload.
        val decorView1: ViewGroup = window.decorView.findViewById(android.R.id.content)
        val viewCount1 = decorView1.childCount
        binding = if (viewCount1 == 1) {
            val rootView: View = decorView1.getChildAt(0)
            // The cast is to a nullable type, and the !! after the if throws if the mapper returns
            // no binder for this layout id.
            dataBindingTriggerClass.getDataBinder(null, rootView, layoutId) as DB?
        } else {
            val childrenViews = mutableListOf<View>()
            for (i in 0 until viewCount1) {
                childrenViews.add(decorView1.getChildAt(i))
            }
            dataBindingTriggerClass.getDataBinder(null, childrenViews.toTypedArray(), layoutId) as DB?
        }!!
        // With a lifecycle owner set, LiveData used in binding expressions updates the views only
        // while this activity is active.
        binding.setLifecycleOwner(this)
    }


    /**
     * 初始化ViewModel，负责实例化ViewModel并设置加载状态与错误处理监听。
     */
    private fun initViewModel() {
        // The provider is scoped to this activity, so a configuration change gets back the same
        // ViewModel instance rather than a new one.
        viewModel = ViewModelProvider(this).get(getViewModelClass())

        // Both collectors run in lifecycleScope, so they are cancelled when the activity is
        // destroyed and run once for each emitted value until then.
        lifecycleScope.launch {
            viewModel.isLoading().collect { isLoading ->
                if (isLoading) {
                    showLoading()
                } else {
                    hideLoading()
                }
            }
        }

        lifecycleScope.launch {
            viewModel.errorMessage.collect { error ->
                if (!error.isNullOrEmpty()) {
                    // Only this exact text opens the login-expired dialog; every other non-empty
                    // message is shown as a toast.
                    if (error == "登录过期，请重新登录") {
                        handle401Error()
                    } else {
                        runOnUiThread {
                            showToast(error)
                        }
                        // Shown once: cleared, so a recreated screen does not show it again and
                        // the same message set later is shown anew.
                        viewModel.setError(null)
                    }
                }
            }
        }
    }

    /**
     * 设置沉浸式导航栏效果，并适配Android 11+的WindowInsets。
     */
    private fun setupImmersiveNavigationBar() {
        window?.let { window ->
            // 設置狀態欄為透明
            window.statusBarColor = Color.TRANSPARENT
            // 設置導航欄為透明
            window.navigationBarColor = Color.TRANSPARENT
            // On API 30 and above both light-bar flags are set together; below 30 the light
            // navigation bar flag is added only on API 29.
            if (Build.VERSION.SDK_INT >= 30) {
                // Android 11+ 處理
                enableEdgeToEdge()
                window.decorView.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                            View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or
                            View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
            } else {
                // Android 10 及以下處理
                window.decorView.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                            View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                if (Build.VERSION.SDK_INT >= 29) {
                    window.decorView.systemUiVisibility =
                        window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
                }
            }
        }
        // This reads binding, so it must run after initDataBinding, as the order in onCreate
        // ensures.
        val root = binding.root
        if (root is ViewGroup) {
            // 应用导航栏边距（Insets），使界面内容在导航栏添加后能正常显示。
            root.setOnApplyWindowInsetsListener { view, insets ->
                if (Build.VERSION.SDK_INT >= 30) {
                    // Android 11+: 使用新 API
                    val systemBars = insets.getInsets(WindowInsets.Type.systemBars())
                    // Top padding stays 0 so content draws under the status bar, while the sides
                    // and bottom clear the system bars; for example a 48px navigation bar gives
                    // 48px of bottom padding.
                    view.setPadding(
                        systemBars.left,
                        0,
                        systemBars.right,
                        systemBars.bottom
                    )
                } else {
                    // Android 11 以下：使用旧 API（已警告，但仍然有效）
                    @Suppress("DEPRECATION")
                    view.setPadding(
                        0, // 左
                        0, // 上
                        0,  // 右
                        if (insets.systemWindowInsetBottom > 0) insets.systemWindowInsetBottom else 0
                    )
                }
                // The insets are returned unconsumed, so child views still receive them.
                insets
            }
        }
    }

    /**
     * 处理401错误（登录过期）的对话框逻辑。
     */
    fun handle401Error() {
        val dialog = Dialog(this@BaseActivity)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_login_expired)
        dialog.setCancelable(false)

        val window = dialog.window
        if (window != null) {
            val displayMetrics = resources.displayMetrics
            // The dialog is 80% of the screen width; for example 1080px gives 864px, with height
            // wrapping the content.
            val width = (displayMetrics.widthPixels * 0.8).toInt()
            window.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
            window.setBackgroundDrawableResource(android.R.color.transparent)
            window.setDimAmount(0.5f)
        }

        val cancelButton = dialog.findViewById<TextView>(R.id.btn_cancel)
        // Only the confirm button is left, and with setCancelable(false) it is the only way to
        // close the dialog.
        cancelButton.visibility = View.GONE // 隐藏取消按钮
        val confirmButton = dialog.findViewById<TextView>(R.id.btn_confirm)

        // On confirm, the stored token and user info are overwritten with empty strings and the
        // WebView cache is cleared before LoginActivity is started and
        // ActivityManager.finishAllActivities is called.
        confirmButton.setOnClickListener {
            dialog.dismiss()

            ProfileStore.getSubscriptionStore().encode("pref_user_token", "")
            ProfileStore.getSubscriptionStore().encode("pref_user_info", "")

            WebViewUtil.INSTANCE.clearAllCache()

            val intent = Intent(this@BaseActivity, LoginActivity::class.java)
            startActivity(intent)
            ActivityManager.finishAllActivities()
        }

        dialog.show()
    }

    /**
     * initView and initData run last, so subclasses can use both binding and viewModel inside
     * them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityManager.addActivity(this)
        initDataBinding()
        initViewModel()
        setupImmersiveNavigationBar()
        initView()
        initData()
    }

    override fun onDestroy() {
        super.onDestroy()
        // This matches the addActivity call in onCreate, and hideLoading is also called so a
        // loading indicator shown for this screen is dismissed.
        ActivityManager.removeActivity(this)
        hideLoading()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // LoadingDialogUtil is given this activity on every resume, not only on first creation.
        LoadingDialogUtil.onResume(this)
    }

    /**
     * 显示加载动画。
     * @param message 加载提示文本。
     */
    fun showLoading(message: String = getString(R.string.loading)) {
        // The default message comes from R.string.loading and is looked up on each call that
        // leaves it out, such as the one made when isLoading emits true.
        LoadingDialogUtil.show(this, message)
    }

    /**
     * 隐藏加载动画。
     */
    fun hideLoading() {
        // This is called when isLoading emits false and again from onDestroy.
        LoadingDialogUtil.dismiss()
    }

}
