// Stands in for the multimedia SDK's static image options (com.alipay.multimedia.img.base.StaticOptions); no native image library here.
package com.alipay.multimedia.img.base;

public class StaticOptions {
    public static boolean supportNativeProcess = false;
}
