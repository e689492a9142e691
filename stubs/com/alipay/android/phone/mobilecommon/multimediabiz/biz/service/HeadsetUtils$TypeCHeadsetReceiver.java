// Stands in for the multimedia SDK's USB-C headset receiver (HeadsetUtils$TypeCHeadsetReceiver).
package com.alipay.android.phone.mobilecommon.multimediabiz.biz.service;

public class HeadsetUtils$TypeCHeadsetReceiver {
}
