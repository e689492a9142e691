// Stands in for the multimedia SDK's take-picture response (com.alipay.android.phone.mobilecommon.multimedia.video.data.APTakePicRsp).
package com.alipay.android.phone.mobilecommon.multimedia.video.data;

import android.graphics.Bitmap;

public class APTakePicRsp {
    public byte[] data;
    public Bitmap bitmap;
    public int width;
    public int height;
    /** 1 raw camera bytes, 2 a bitmap. */
    public int dataType;
}
