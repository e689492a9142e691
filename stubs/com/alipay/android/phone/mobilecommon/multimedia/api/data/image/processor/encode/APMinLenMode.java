// Stands in for the multimedia SDK's encode mode (com.alipay.android.phone.mobilecommon.multimedia.api.data.image.processor.encode.APMinLenMode).
package com.alipay.android.phone.mobilecommon.multimedia.api.data.image.processor.encode;

public class APMinLenMode extends APMode {
    public final int len;

    public APMinLenMode(int len) {
        super(1);
        this.len = len;
    }
}
