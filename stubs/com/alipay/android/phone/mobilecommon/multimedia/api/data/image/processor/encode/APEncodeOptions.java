// Stands in for the multimedia SDK's encode options (com.alipay.android.phone.mobilecommon.multimedia.api.data.image.processor.encode.APEncodeOptions).
package com.alipay.android.phone.mobilecommon.multimedia.api.data.image.processor.encode;

public class APEncodeOptions {
    public int quality = 80;
    public boolean requireOutputInfo;
    public int outFormat;
    public String outputFile;
    public boolean autoRotate;
    public int forceRotate;
    public APMode mode;
}
