// Stands in for the mPaaS transport's network-change receiver (com.alipay.mobile.common.transport.TransportNetInfoReceiver).
package com.alipay.mobile.common.transport;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class TransportNetInfoReceiver extends BroadcastReceiver {
    // The shared receiver, made once at transport start.
    public static TransportNetInfoReceiver a;

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
