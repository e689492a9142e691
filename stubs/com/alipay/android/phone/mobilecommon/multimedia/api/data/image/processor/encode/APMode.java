// Stands in for the multimedia SDK's encode mode base (com.alipay.android.phone.mobilecommon.multimedia.api.data.image.processor.encode.APMode): type 0 max length, 1 min length, 2 center crop, 3 specific crop, 4 no scaling.
package com.alipay.android.phone.mobilecommon.multimedia.api.data.image.processor.encode;

public class APMode {
    public final int type;

    public APMode(int type) {
        this.type = type;
    }
}
