// Stands in for the xmedia SDK's argument checks (com.alipay.xmedia.common.biz.utils.ParamChecker).
package com.alipay.xmedia.common.biz.utils;

public final class ParamChecker {
    private ParamChecker() {
    }

    public static void pmdCheck(Object value) {
        if (value == null) {
            throw new IllegalArgumentException("param is null");
        }
    }
}
