/*
 * Holds one Type-C headset receiver, created when the class first loads and shared through the
 * final field.
 */
package unnamed;

import com.alipay.android.phone.mobilecommon.multimediabiz.biz.service.HeadsetUtils$TypeCHeadsetReceiver;

public abstract class HeadsetHolder {
    public static final HeadsetUtils$TypeCHeadsetReceiver typeCReceiver = new HeadsetUtils$TypeCHeadsetReceiver();
}
