// Stands in for the multimedia SDK's image info (com.alipay.multimedia.img.ImageInfo), read with BitmapFactory's bounds decoding.
package com.alipay.multimedia.img;

import android.graphics.BitmapFactory;

public class ImageInfo {
    public int width;
    public int height;
    public int correctWidth;
    public int correctHeight;
    public int orientation;
    public Integer format;

    public static ImageInfo getImageInfo(String path) {
        if (path == null) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        return fromBounds(options);
    }

    public static ImageInfo getImageInfo(byte[] data) {
        if (data == null) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(data, 0, data.length, options);
        return fromBounds(options);
    }

    private static ImageInfo fromBounds(BitmapFactory.Options options) {
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return null;
        }
        ImageInfo info = new ImageInfo();
        info.width = info.correctWidth = options.outWidth;
        info.height = info.correctHeight = options.outHeight;
        return info;
    }
}
