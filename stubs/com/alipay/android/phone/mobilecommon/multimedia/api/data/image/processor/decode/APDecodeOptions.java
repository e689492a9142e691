// Stands in for the multimedia SDK's decode options (com.alipay.android.phone.mobilecommon.multimedia.api.data.image.processor.decode.APDecodeOptions).
package com.alipay.android.phone.mobilecommon.multimedia.api.data.image.processor.decode;

import android.graphics.Bitmap;

public class APDecodeOptions {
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
