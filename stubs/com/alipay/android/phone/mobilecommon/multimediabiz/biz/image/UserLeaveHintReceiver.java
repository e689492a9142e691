// Stands in for the multimedia SDK's user-leave-hint receiver (com.alipay.android.phone.mobilecommon.multimediabiz.biz.image.UserLeaveHintReceiver).
package com.alipay.android.phone.mobilecommon.multimediabiz.biz.image;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.alipay.xmedia.common.biz.log.Logger;

public class UserLeaveHintReceiver extends BroadcastReceiver {
    public Logger a;
    public Object b;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (a != null) {
            a.d("onReceive " + (intent == null ? null : intent.getAction()));
        }
    }
}
