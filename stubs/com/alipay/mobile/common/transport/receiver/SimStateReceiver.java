// Stands in for the mPaaS transport's SIM state receiver (com.alipay.mobile.common.transport.receiver.SimStateReceiver).
package com.alipay.mobile.common.transport.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class SimStateReceiver extends BroadcastReceiver {
    // The receiver's state, read before each broadcast is handled.
    public static int b;
    // 0 while the SIM is ready, 1 otherwise, -1 before the first broadcast.
    public int a = -1;

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
