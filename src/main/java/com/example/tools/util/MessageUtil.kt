package com.example.tools.util

import android.content.Context
import android.content.Intent
import java.io.Serializable

/**
 * Messages to the running core service, as app-internal broadcasts. The core service manager
 * receives them while the core runs; "what" 4 asks it to stop.
 */
object MessageUtil {
    const val ACTION_SERVICE = "com.example.tools.action.service"
    const val EXTRA_WHAT = "key"
    const val EXTRA_CONTENT = "content"

    fun sendMsg2Service(ctx: Context, what: Int, content: Serializable) {
        val intent = Intent(ACTION_SERVICE)
        intent.setPackage(ctx.packageName)
        intent.putExtra(EXTRA_WHAT, what)
        intent.putExtra(EXTRA_CONTENT, content)
        ctx.sendBroadcast(intent)
    }
}
