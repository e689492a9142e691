// Stands in for the multimedia SDK's encode mode (com.alipay.multimedia.img.encode.mode.SpecificCropMode).
package com.alipay.multimedia.img.encode.mode;

public class SpecificCropMode {
    public final int x;
    public final int y;
    public final int width;
    public final int height;

    public SpecificCropMode(int x, int y, int width, int height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }
}
