// Stands in for the multimedia SDK's encode mode (com.alipay.multimedia.img.encode.mode.MaxLenMode): longer side at most len.
package com.alipay.multimedia.img.encode.mode;

public class MaxLenMode {
    public final int len;

    public MaxLenMode(int len) {
        this.len = len;
    }
}
