// Stands in for the multimedia SDK's encode mode (com.alipay.android.phone.mobilecommon.multimedia.api.data.image.processor.encode.APCenterCropMode).
package com.alipay.android.phone.mobilecommon.multimedia.api.data.image.processor.encode;

public class APCenterCropMode extends APMode {
    public final int width;
    public final int height;

    public APCenterCropMode(int width, int height) {
        super(2);
        this.width = width;
        this.height = height;
    }
}
