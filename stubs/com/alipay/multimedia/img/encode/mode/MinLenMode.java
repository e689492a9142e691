// Stands in for the multimedia SDK's encode mode (com.alipay.multimedia.img.encode.mode.MinLenMode): shorter side at least len.
package com.alipay.multimedia.img.encode.mode;

public class MinLenMode {
    public final int len;

    public MinLenMode(int len) {
        this.len = len;
    }
}
