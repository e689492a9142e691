// Stands in for the multimedia SDK's image info (com.alipay.android.phone.mobilecommon.multimedia.api.data.image.processor.APImageInfo).
package com.alipay.android.phone.mobilecommon.multimedia.api.data.image.processor;

public class APImageInfo {
    public final int width;
    public final int height;
    public final int orientation;

    public APImageInfo(int width, int height, int orientation) {
        this.width = width;
        this.height = height;
        this.orientation = orientation;
    }
}
