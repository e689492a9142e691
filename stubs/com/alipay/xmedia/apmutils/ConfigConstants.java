// Stands in for the multimedia SDK's config keys (com.alipay.xmedia.apmutils.ConfigConstants).
package com.alipay.xmedia.apmutils;

public class ConfigConstants {
    public static final String KEY_MD5 = "md5";
}
