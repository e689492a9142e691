/*
 * Shows an activation-code dialog and keeps static references to the dialog and its input field,
 * so other code can fill the field or close the dialog. The get-code button opens a URL stored
 * under a ProfileStore key. The confirm button sends the code with the order type and server id to
 * ApiRepository's exchange call inside the caller's scope and collects the resulting flow. On code
 * 200 it shows a toast, posts UpdateEvent and dismisses the dialog. updateActivationCodeIfNeed
 * copies a stored code into the field only while the dialog is showing, and the dismiss listener
 * clears both references.
 */
package com.example.tools.util

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.example.tools.R
import com.example.tools.network.ApiRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ProfileStore
import unnamed.UpdateEvent
import unnamed.getTrimmedText
import unnamed.showToast

/**
 * 弹窗工具类
 */
@SuppressLint("StaticFieldLeak")
object DialogUtil {
    /**
     * Holds only the most recently shown dialog; showing another one replaces the reference
     * without dismissing the first.
     */
    private var currentDialog: Dialog? = null
    private var currentEditText: EditText? = null

    /**
     * 主动关闭弹窗（供外部调用，如兑换成功后）
     */
    fun dismissDialog() {
        // When no dialog is held, this only resets the fields.
        currentDialog?.dismiss()
        currentDialog = null
        currentEditText = null
    }

    /**
     * 显示激活码输入弹窗
     * @param context 上下文
     */
     fun showActivationCodeDialogWithAutoFill(context: Context,
                                              orderType: String,
                                              orderServerId: String,
                                              lifecycleScope: CoroutineScope,
                                              code: String? = null
     ) {
        // Inflated with no parent, so the size comes from the window settings below.
        val dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_activation_code, null)

        val dialog = Dialog(context, R.style.DialogTheme).apply {
            setContentView(dialogView)
        }

        val editText = dialogView.findViewById<EditText>(R.id.et_activation_code)
        val btnGetCode = dialogView.findViewById<TextView>(R.id.btn_get_code)
        val btnConfirm = dialogView.findViewById<TextView>(R.id.btn_confirm)


        // 设置对话框样式（核心配置）
        dialog.window?.apply {
            // 设置居中显示
            setGravity(Gravity.CENTER)

            // 设置宽度为屏幕宽度的80%，高度自适应
            val width = (context.resources.displayMetrics.widthPixels * 0.8).toInt()
            // For example, a 1080 px wide screen gives an 864 px dialog width, and the height
            // follows the content.
            setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)

            // 设置背景透明
            setBackgroundDrawableResource(android.R.color.transparent)

            // 设置背景变暗
            setDimAmount(0.5f)
        }

        // The back key and outside taps close the dialog too, which runs the dismiss listener.
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)

        // 赋值给静态成员，供外部更新
        currentDialog = dialog
        // updateActivationCodeIfNeed and dismissDialog reach this dialog only through these
        // fields.
        currentEditText = editText

        // 获取激活码按钮
        btnGetCode.setOnClickListener {
            // 从存储中获取跳转URL
            val jumpUrl = ProfileStore.getSubscriptionStore().decodeString("km_url", "") ?: ""
            // A missing key and a null value both become "", which leads to the toast.
            if (jumpUrl.isNotEmpty()) {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(jumpUrl))
                context.startActivity(intent)
            } else {
                // 使用公共方法显示Toast
                context.showToast("激活码获取失败请联系管理员")
            }
        }

        btnConfirm.setOnClickListener {
            // The text is trimmed, so input that is only whitespace counts as empty.
            val codeParam = editText.getTrimmedText()
            if (codeParam.isEmpty()) {
                context.showToast("请输入激活码")
                return@setOnClickListener
            }
            // 调用兑换接口
            lifecycleScope.launch {
                try {
                    val response = ApiRepository().useExchangeCode(codeParam, orderType,
                        orderServerId)

                    // Each emitted response is handled; only code 200 counts as success, and any
                    // other code shows the server's msg or a fallback.
                    response.collect { res ->
                        when (res.code) {
                            200 -> {
                                // Switches to the main thread for the toast, the event post and
                                // the dismiss, whatever dispatcher the scope uses.
                                withContext(Dispatchers.Main) {
                                    context.showToast("兑换成功")
                                    EventBus.post(UpdateEvent())
                                    // Closes whatever currentDialog holds at that moment.
                                    dismissDialog()
                                }
                            }
                            else -> {
                                withContext(Dispatchers.Main) {
                                    context.showToast(res.msg ?: "兑换失败")
                                }
                            }
                        }
                    }

                } catch (e: Exception) {
                    // Errors from the request or from collecting end up here; a null message is
                    // printed as "null".
                    withContext(Dispatchers.Main) {
                        context.showToast("兑换失败: ${e.message}")
                    }
                }
            }

        }

        // 弹窗关闭时清理引用
        dialog.setOnDismissListener {
            // Runs on every close path: back key, outside tap or dismissDialog.
            currentDialog = null
            currentEditText = null
        }

        dialog.show()

    }


    /**
     * 更新激活码输入框内容（供外部调用，仅当弹窗显示时）
     */
    fun updateActivationCodeIfNeed() {
        // A missing key or a null value becomes "", and an empty code is ignored.
        val code: String = ProfileStore.getSubscriptionStore().decodeString("evchange_code", "") ?: ""
        // Requires the dialog to be showing, so a code stored before it opens is not filled in by
        // this call.
        if (code.isNotEmpty() && currentEditText != null && currentDialog?.isShowing == true) {
            currentEditText?.setText(code)
        }
    }
}
