// Stands in for the multimedia SDK's encode mode (com.alipay.android.phone.mobilecommon.multimedia.api.data.image.processor.encode.APMaxLenMode).
package com.alipay.android.phone.mobilecommon.multimedia.api.data.image.processor.encode;

public class APMaxLenMode extends APMode {
    public final int len;

    public APMaxLenMode(int len) {
        super(0);
        this.len = len;
    }
}
