package com.example.tools.util

import android.app.Activity
import android.app.Dialog
import android.widget.TextView
import com.example.tools.R

/**
 * One loading dialog for the whole app, shown over the activity that asked for it.
 */
object LoadingDialogUtil {

    private var dialog: Dialog? = null

    fun show(activity: Activity, message: String) {
        if (activity.isFinishing || activity.isDestroyed) return
        val current = dialog
        if (current != null && current.isShowing && current.ownerActivity === activity) {
            current.findViewById<TextView>(R.id.tv_msg)?.text = message
            return
        }
        dismiss()
        dialog = Dialog(activity, R.style.LoadingDialogStyle).apply {
            setContentView(R.layout.dialog_loading)
            setCancelable(false)
            setOwnerActivity(activity)
            findViewById<TextView>(R.id.tv_msg)?.text = message
            show()
        }
    }

    /**
     * A dialog left behind by a screen that has gone is dropped when another screen comes back.
     */
    fun onResume(activity: Activity) {
        val owner = dialog?.ownerActivity ?: return
        if (owner !== activity && (owner.isFinishing || owner.isDestroyed)) dialog = null
    }

    /**
     * Safe to call when nothing is shown.
     */
    fun dismiss() {
        val current = dialog ?: return
        dialog = null
        val owner = current.ownerActivity
        if (current.isShowing && owner != null && !owner.isDestroyed) {
            current.dismiss()
        }
    }
}
