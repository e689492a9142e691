// Stands in for the multimedia SDK's decode options (com.alipay.multimedia.img.decode.DecodeOptions).
package com.alipay.multimedia.img.decode;

import android.graphics.Bitmap;

public class DecodeOptions {
    public boolean inPreferQualityOverSpeed;
    public Bitmap.Config inPreferredConfig;
    public boolean autoUseAshmem;
    public boolean autoRotate;
    public int forceRotate;
    public Object mode;

    public static class MaxLenMode {
        public final int len;

        public MaxLenMode(int len) {
            this.len = len;
        }
    }

    public static class MinLenMode {
        public final int len;

        public MinLenMode(int len) {
            this.len = len;
        }
    }
}
