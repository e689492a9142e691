// Stands in for the multimedia SDK's encode result (com.alipay.android.phone.mobilecommon.multimedia.api.data.image.processor.encode.APEncodeResult).
package com.alipay.android.phone.mobilecommon.multimedia.api.data.image.processor.encode;

import com.alipay.android.phone.mobilecommon.multimedia.api.data.image.processor.APImageInfo;

public class APEncodeResult {
    public int code = -1;
    public byte[] encodeData;
    public Object extra;
    public String encodeFilePath;
    public APImageInfo imageInfo;
}
