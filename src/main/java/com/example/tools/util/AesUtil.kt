package com.example.tools.util

import android.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * AES/CBC/PKCS5Padding over Base64 text. The tree holds no key: key and iv stay null until set,
 * and decrypt then returns its input unchanged. DecryptingInterceptor calls decrypt on the "data"
 * field of POST bodies and ignores the result.
 */
object AesUtil {
    var key: String? = null
    var iv: String? = null

    fun decrypt(data: String): String {
        val k = key ?: return data
        val v = iv ?: return data
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(k.toByteArray(), "AES"), IvParameterSpec(v.toByteArray()))
        return String(cipher.doFinal(Base64.decode(data, Base64.DEFAULT)), Charsets.UTF_8)
    }
}
