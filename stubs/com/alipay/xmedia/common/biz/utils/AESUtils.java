// Stands in for the multimedia SDK's AES helper (com.alipay.xmedia.common.biz.utils.AESUtils).
package com.alipay.xmedia.common.biz.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class AESUtils {
    /**
     * text encrypted with AES under key (its MD5's first 16 characters), Base64 encoded; "" on
     * failure.
     */
    public static String encryptStr(String key, String text) {
        try {
            byte[] keyBytes = MD5Utils.getMD5String(key).substring(0, 16).getBytes(StandardCharsets.UTF_8);
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(keyBytes, "AES"));
            return Base64.encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (Exception e) {
            return "";
        }
    }
}
