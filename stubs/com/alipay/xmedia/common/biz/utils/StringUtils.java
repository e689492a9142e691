// Stands in for the multimedia SDK's string helpers (com.alipay.xmedia.common.biz.utils.StringUtils).
package com.alipay.xmedia.common.biz.utils;

public class StringUtils {
    /**
     * text split at each separator, into at most limit parts (the last part keeps the rest).
     */
    public static String[] split(String text, String separator, int limit) {
        return text.split(java.util.regex.Pattern.quote(separator), limit);
    }
}
