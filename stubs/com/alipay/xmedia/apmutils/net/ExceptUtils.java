// Stands in for the multimedia SDK's exception helper (com.alipay.xmedia.apmutils.net.ExceptUtils).
package com.alipay.xmedia.apmutils.net;

public class ExceptUtils {
    public static String getExceptionMsg(Throwable t) {
        return t == null ? "" : t.getClass().getSimpleName() + ": " + t.getMessage();
    }
}
