// Stands in for the mPaaS adapter's connectivity receiver (com.alipay.mobile.common.adapter.RigorousNetworkConnReceiver).
package com.alipay.mobile.common.adapter;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class RigorousNetworkConnReceiver extends BroadcastReceiver {
    // The receiver's state, read before each broadcast is handled.
    public static int d;
    // The last connectivity broadcast seen: network type, subtype (-1 before the first) and connected.
    public int a = -1;
    public int b = -1;
    public Boolean c = Boolean.FALSE;

    @Override
    public void onReceive(Context context, Intent intent) {
    }

    // Tells the SDK's listeners that connectivity changed; this stand-in has none.
    public void a() {
    }
}
