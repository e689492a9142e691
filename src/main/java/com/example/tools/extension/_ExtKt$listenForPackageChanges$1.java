/*
 * Runs the given callback for every broadcast it receives. When built as one-time, it unregisters
 * itself after the first broadcast.
 */
package com.example.tools.extension;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import kotlin.jvm.functions.Function0;

/**
 * 包安装/卸载监听
 */
public final class _ExtKt$listenForPackageChanges$1 extends BroadcastReceiver {
    private final boolean onetime;
    private final Function0<?> callback;

    public _ExtKt$listenForPackageChanges$1(boolean onetime, Function0<?> callback) {
        this.onetime = onetime;
        this.callback = callback;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        callback.invoke();
        // A one-time listener stops listening after the first change.
        if (onetime) {
            // Runs after the callback, so a one-time listener still delivers its single event
            // before it stops.
            context.unregisterReceiver(this);
        }
    }
}
