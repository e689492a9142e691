// Stands in for the multimedia SDK's image cache query (com.alipay.android.phone.mobilecommon.multimedia.graphics.data.APImageQuery).
package com.alipay.android.phone.mobilecommon.multimedia.graphics.data;

public class APImageQuery {
    public String path;
    public int width;
    public int height;

    public APImageQuery(String path) {
        this.path = path;
    }
}
