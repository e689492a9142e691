// Stands in for the multimedia SDK's image query result (com.alipay.android.phone.mobilecommon.multimedia.graphics.data.APImageQueryResult).
package com.alipay.android.phone.mobilecommon.multimedia.graphics.data;

public class APImageQueryResult {
    public APImageQuery query;
    public boolean success;
    public String path;
}
