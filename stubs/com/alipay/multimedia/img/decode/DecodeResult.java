// Stands in for the multimedia SDK's decode result (com.alipay.multimedia.img.decode.DecodeResult).
package com.alipay.multimedia.img.decode;

import android.graphics.Bitmap;

import com.alipay.multimedia.img.ImageInfo;

public class DecodeResult {
    public Bitmap bitmap;
    public int code = -1;
    public Object extra;
    public ImageInfo srcInfo;
}
