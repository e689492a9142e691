// Stands in for the multimedia SDK's YUV-to-RGBA converter API (com.alipay.android.phone.mobilecommon.multimedia.video.APYuvConverter).
package com.alipay.android.phone.mobilecommon.multimedia.video;

import com.alipay.android.phone.mobilecommon.multimedia.video.data.APYuvConvReq;
import com.alipay.android.phone.mobilecommon.multimedia.video.data.Resolution;

import java.nio.ByteBuffer;

public abstract class APYuvConverter {
    public abstract void convertYuvToRGBA(byte[] yuv, int width, int height, ByteBuffer rgb);

    public abstract void convertYuvToRGBA(byte[] yuv, int width, int height, ByteBuffer rgb, int orientation, boolean frontFacing, Resolution outputLevel);

    public abstract void convertYuvToRGBA(APYuvConvReq req);

    public abstract void release();
}
