// Stands in for the multimedia SDK's encode result (com.alipay.multimedia.img.encode.EncodeResult).
package com.alipay.multimedia.img.encode;

import com.alipay.multimedia.img.ImageInfo;

public class EncodeResult {
    public int code = -1;
    public byte[] encodeData;
    public String encodeFilePath;
    public ImageInfo imageInfo;
    public Object extra;
    public Object object;

    public boolean isSuccess() {
        return code == 0;
    }
}
