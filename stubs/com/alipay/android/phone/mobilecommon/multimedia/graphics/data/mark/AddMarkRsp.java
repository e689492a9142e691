// Stands in for the multimedia SDK's add-mark response (com.alipay.android.phone.mobilecommon.multimedia.graphics.data.mark.AddMarkRsp).
package com.alipay.android.phone.mobilecommon.multimedia.graphics.data.mark;

import com.alipay.android.phone.mobilecommon.multimedia.graphics.data.APImageRetMsg;

public class AddMarkRsp {
    public APImageRetMsg retmsg;

    public void setRetmsg(APImageRetMsg retmsg) {
        this.retmsg = retmsg;
    }
}
