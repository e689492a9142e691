// Stands in for the mPaaS adapter's connectivity receiver (com.alipay.mobile.common.adapter.RigorousNetworkConnReceiver).
package com.alipay.mobile.common.adapter;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class RigorousNetworkConnReceiver extends BroadcastReceiver {
    // The receiver's state, read before each broadcast is handled.
    public static int d;

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
