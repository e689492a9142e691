package com.example.tools.extension

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

/**
 * Calls back when an app is installed or removed (once, or on every change when onetime is
 * false); returns the registered receiver.
 */
fun Context.listenForPackageChanges(onetime: Boolean = true, callback: () -> Unit): BroadcastReceiver {
    val receiver = `_ExtKt$listenForPackageChanges$1`(onetime, callback)
    val filter = IntentFilter().apply {
        addAction(Intent.ACTION_PACKAGE_ADDED)
        addAction(Intent.ACTION_PACKAGE_REMOVED)
        addDataScheme("package")
    }
    registerReceiver(receiver, filter)
    return receiver
}
