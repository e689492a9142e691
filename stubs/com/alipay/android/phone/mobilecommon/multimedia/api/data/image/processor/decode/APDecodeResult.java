// Stands in for the multimedia SDK's decode result (com.alipay.android.phone.mobilecommon.multimedia.api.data.image.processor.decode.APDecodeResult).
package com.alipay.android.phone.mobilecommon.multimedia.api.data.image.processor.decode;

import android.graphics.Bitmap;

import com.alipay.android.phone.mobilecommon.multimedia.api.data.image.processor.APImageInfo;

public class APDecodeResult {
    public Bitmap bitmap;
    public int code = -1;
    public Object extra;
    public APImageInfo srcInfo;
}
