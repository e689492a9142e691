// Stands in for the multimedia SDK's image processing option (com.alipay.android.phone.mobilecommon.multimedia.api.data.image.processor.decode.APProcessOption).
package com.alipay.android.phone.mobilecommon.multimedia.api.data.image.processor.decode;

import com.alipay.android.phone.mobilecommon.multimedia.graphics.data.CutScaleType;

public class APProcessOption {
    public int width;
    public int height;
    public boolean hevc;
    public CutScaleType cutScaleType = CutScaleType.KEEP_RATIO;

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public boolean supportHevc() {
        return hevc;
    }

    public CutScaleType getCutScaleType() {
        return cutScaleType;
    }
}
