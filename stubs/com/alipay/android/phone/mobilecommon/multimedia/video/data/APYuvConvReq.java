// Stands in for the multimedia SDK's YUV conversion request (com.alipay.android.phone.mobilecommon.multimedia.video.data.APYuvConvReq).
package com.alipay.android.phone.mobilecommon.multimedia.video.data;

import java.nio.ByteBuffer;

public class APYuvConvReq {
    public byte[] mYuvData;
    public int mWidth;
    public int mHeight;
    public ByteBuffer mRgbBuffer;
    public int mOrientation;
    public Resolution mLevel;
    public int mOutWidth = -1;
    public int mOutHeight = -1;
    public boolean bFacingBack;
}
