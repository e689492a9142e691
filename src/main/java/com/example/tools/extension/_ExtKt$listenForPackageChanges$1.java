package com.example.tools.extension;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * 包安装/卸载监听
 */
public final class _ExtKt$listenForPackageChanges$1 extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        throw null;
    }
}
