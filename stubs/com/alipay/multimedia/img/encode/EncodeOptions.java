// Stands in for the multimedia SDK's encode options (com.alipay.multimedia.img.encode.EncodeOptions).
package com.alipay.multimedia.img.encode;

public class EncodeOptions {
    public int quality = 80;
    public boolean requireOutputInfo;
    public int outFormat;
    public String outputFile;
    public boolean autoRotate;
    public int forceRotate;
    public Object mode;
}
