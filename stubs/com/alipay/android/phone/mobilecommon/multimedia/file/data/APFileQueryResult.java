// Stands in for the multimedia SDK's file query result (com.alipay.android.phone.mobilecommon.multimedia.file.data.APFileQueryResult).
package com.alipay.android.phone.mobilecommon.multimedia.file.data;

public class APFileQueryResult {
    public boolean success;
    public String path;

    @Override
    public String toString() {
        return "APFileQueryResult{success=" + success + ", path=" + path + '}';
    }
}
