// Stands in for the mPaaS transport's connectivity broadcast bus (com.alipay.mobile.common.transport.sys.connectivity.ZRigorousNetworkConnReceiverBus).
package com.alipay.mobile.common.transport.sys.connectivity;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.ArrayList;

public class ZRigorousNetworkConnReceiverBus {
    // The shared bus, and the receivers it hands connectivity broadcasts to.
    public static ZRigorousNetworkConnReceiverBus e;
    public final ArrayList d = new ArrayList();
    public final Context context;
    private int lastState = -1;

    public ZRigorousNetworkConnReceiverBus(Context context) {
        this.context = context;
    }

    // 0 when the network went away, 1 when it came (back), 2 when nothing changed since the last call.
    public static int a(ZRigorousNetworkConnReceiverBus bus, Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        int state = info != null && info.isConnected() ? 1 : 0;
        synchronized (bus) {
            if (state == bus.lastState) {
                return 2;
            }
            bus.lastState = state;
        }
        return state;
    }
}
