// Stands in for the xmedia SDK's hex helper (com.alipay.xmedia.common.biz.utils.HexStringUtil).
package com.alipay.xmedia.common.biz.utils;

public final class HexStringUtil {
    private HexStringUtil() {
    }

    public static String bytesToHexString(byte[] bytes) {
        if (bytes == null || bytes.length == 0) {
            return null;
        }
        StringBuilder builder = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            builder.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
        }
        return builder.toString();
    }
}
