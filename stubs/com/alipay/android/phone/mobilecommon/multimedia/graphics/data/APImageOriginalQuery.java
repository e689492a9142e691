// Stands in for the multimedia SDK's original-image cache query (com.alipay.android.phone.mobilecommon.multimedia.graphics.data.APImageOriginalQuery).
package com.alipay.android.phone.mobilecommon.multimedia.graphics.data;

public class APImageOriginalQuery extends APImageQuery {
    public APImageOriginalQuery(String path) {
        super(path);
    }
}
