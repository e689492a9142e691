// Stands in for the multimedia SDK's encode mode (com.alipay.multimedia.img.encode.mode.CenterCropMode).
package com.alipay.multimedia.img.encode.mode;

public class CenterCropMode {
    public final int width;
    public final int height;

    public CenterCropMode(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
