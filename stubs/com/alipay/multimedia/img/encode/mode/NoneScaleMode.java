// Stands in for the multimedia SDK's encode mode (com.alipay.multimedia.img.encode.mode.NoneScaleMode): no scaling.
package com.alipay.multimedia.img.encode.mode;

public class NoneScaleMode {
}
