// Stands in for the multimedia SDK's path helpers (com.alipay.xmedia.apmutils.utils.ExPathUtils).
package com.alipay.xmedia.apmutils.utils;

import android.net.Uri;

public class ExPathUtils {
    /**
     * Percent-encodes what a URL may not carry, keeping its structure (":/?&=" and the like).
     */
    public static String urlEncode(String url) {
        return Uri.encode(url, ":/?&=%#@!$'()*+,;~._-");
    }
}
