// Stands in for the multimedia SDK's image size (com.alipay.multimedia.img.ImageSize).
package com.alipay.multimedia.img;

public class ImageSize {
    public final int width;
    public final int height;

    public ImageSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
