// Stands in for the multimedia SDK's encode mode (com.alipay.android.phone.mobilecommon.multimedia.api.data.image.processor.encode.APSpecificCropMode).
package com.alipay.android.phone.mobilecommon.multimedia.api.data.image.processor.encode;

public class APSpecificCropMode extends APMode {
    public final int x;
    public final int y;
    public final int width;
    public final int height;

    public APSpecificCropMode(int x, int y, int width, int height) {
        super(3);
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }
}
